/*
 * Entry point in the activity component; Hilt_SystemTaskSubmitActivity casts its component to this
 * interface and calls injectSystemTaskSubmitActivity to fill the activity's members.
 */
package com.rallalor.crm.service.module.task;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(
   topLevelClass = SystemTaskSubmitActivity.class
)
public interface SystemTaskSubmitActivity_GeneratedInjector {
   void injectSystemTaskSubmitActivity(SystemTaskSubmitActivity systemTaskSubmitActivity);
}
