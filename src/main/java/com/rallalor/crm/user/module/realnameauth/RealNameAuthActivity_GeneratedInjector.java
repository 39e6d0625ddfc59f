/*
 * Declares the injection entry point for RealNameAuthActivity in the activity component.
 * Hilt_RealNameAuthActivity.inject() casts its component to this interface and calls
 * injectRealNameAuthActivity with the activity.
 */
package com.rallalor.crm.user.module.realnameauth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RealNameAuthActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RealNameAuthActivity_GeneratedInjector {
  void injectRealNameAuthActivity(RealNameAuthActivity realNameAuthActivity);
}
