/*
 * Entry-point interface installed in the activity component. Hilt_ScanLoginActivity.inject() casts
 * the component to this type and calls injectScanLoginActivity to fill the activity's injected
 * fields.
 */
package com.rallalor.crm.user.module.scan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScanLoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ScanLoginActivity_GeneratedInjector {
  void injectScanLoginActivity(ScanLoginActivity scanLoginActivity);
}
