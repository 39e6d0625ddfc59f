/*
 * Entry point installed in the activity component. Hilt_PublicPoolActivity casts its component to
 * this interface and calls injectPublicPoolActivity to fill the activity's injected fields.
 */
package com.rallalor.crm.management.module.publicpool;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PublicPoolActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PublicPoolActivity_GeneratedInjector {
  void injectPublicPoolActivity(PublicPoolActivity publicPoolActivity);
}
