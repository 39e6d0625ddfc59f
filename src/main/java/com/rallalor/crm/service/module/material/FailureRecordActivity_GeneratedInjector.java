/*
 * Entry point installed in the activity component. Hilt_FailureRecordActivity.inject() casts the
 * component to this interface and calls its single method to inject FailureRecordActivity's
 * fields.
 */
package com.rallalor.crm.service.module.material;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FailureRecordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FailureRecordActivity_GeneratedInjector {
  void injectFailureRecordActivity(FailureRecordActivity failureRecordActivity);
}
