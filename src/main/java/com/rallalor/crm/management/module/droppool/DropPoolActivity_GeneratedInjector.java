/*
 * Hilt entry point installed in the activity component. Hilt_DropPoolActivity.inject() casts its
 * generated component to this interface to inject DropPoolActivity's fields.
 */
package com.rallalor.crm.management.module.droppool;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DropPoolActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DropPoolActivity_GeneratedInjector {
  void injectDropPoolActivity(DropPoolActivity dropPoolActivity);
}
