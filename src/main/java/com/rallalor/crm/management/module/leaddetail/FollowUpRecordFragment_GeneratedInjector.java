/*
 * Entry point, installed in the fragment component, that Hilt_FollowUpRecordFragment.inject casts
 * the component to and calls once to fill a FollowUpRecordFragment's fields.
 */
package com.rallalor.crm.management.module.leaddetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = FollowUpRecordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FollowUpRecordFragment_GeneratedInjector {
  void injectFollowUpRecordFragment(FollowUpRecordFragment followUpRecordFragment);
}
