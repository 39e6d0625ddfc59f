/*
 * Entry point in the activity component whose single method fills EditClientActivity's injected
 * members. Hilt_EditClientActivity.inject casts its component to this type to call it.
 */
package com.rallalor.crm.management.module.editclient;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditClientActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditClientActivity_GeneratedInjector {
  void injectEditClientActivity(EditClientActivity editClientActivity);
}
