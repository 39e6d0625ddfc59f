/*
 * Activity-component entry point: the Hilt base class casts its component to this type and calls
 * the one method to field-inject a CreateWorkOrderActivity.
 */
package com.rallalor.crm.management.module.workorder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateWorkOrderActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreateWorkOrderActivity_GeneratedInjector {
  void injectCreateWorkOrderActivity(CreateWorkOrderActivity createWorkOrderActivity);
}
