/*
 * Entry point on the activity component through which Hilt_SelectLeadActivity.inject() hands over
 * the activity so its injectable members are filled.
 */
package com.rallalor.crm.management.module.contract;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectLeadActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SelectLeadActivity_GeneratedInjector {
  void injectSelectLeadActivity(SelectLeadActivity selectLeadActivity);
}
