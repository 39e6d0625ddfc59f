/*
 * Declares the injection entry point for RealNameAuthResultActivity in the activity component.
 * Hilt_RealNameAuthResultActivity.inject() casts its component to this type and passes the
 * activity to injectRealNameAuthResultActivity.
 */
package com.rallalor.crm.user.module.realnameauth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RealNameAuthResultActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RealNameAuthResultActivity_GeneratedInjector {
  void injectRealNameAuthResultActivity(RealNameAuthResultActivity realNameAuthResultActivity);
}
