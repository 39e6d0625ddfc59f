/*
 * Declares the Hilt entry point in the activity component. Hilt_DuplicateDetailActivity casts its
 * component to this interface and calls its one method to fill a DuplicateDetailActivity's
 * injected fields.
 */
package com.rallalor.crm.management.module.duplicate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DuplicateDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DuplicateDetailActivity_GeneratedInjector {
  /**
   * Receives the concrete activity. The caller passes itself through an unchecked cast.
   */
  void injectDuplicateDetailActivity(DuplicateDetailActivity duplicateDetailActivity);
}
