/*
 * Declares the Hilt entry point in the fragment component. Hilt_DuplicateCheckFragment casts its
 * component to this interface and calls its one method to fill a DuplicateCheckFragment's injected
 * fields.
 */
package com.rallalor.crm.management.module.duplicate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DuplicateCheckFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DuplicateCheckFragment_GeneratedInjector {
  /**
   * Receives the concrete fragment. The caller passes itself through an unchecked cast.
   */
  void injectDuplicateCheckFragment(DuplicateCheckFragment duplicateCheckFragment);
}
