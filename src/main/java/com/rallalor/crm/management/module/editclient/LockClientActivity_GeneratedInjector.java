/*
 * Entry point in the activity component whose single method fills LockClientActivity's injected
 * members. Hilt_LockClientActivity.inject casts its component to this type to call it.
 */
package com.rallalor.crm.management.module.editclient;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LockClientActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LockClientActivity_GeneratedInjector {
  void injectLockClientActivity(LockClientActivity lockClientActivity);
}
