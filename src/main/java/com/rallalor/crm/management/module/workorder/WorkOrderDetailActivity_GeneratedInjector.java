/*
 * Activity-component entry point: the Hilt base class casts its component to this type and calls
 * the one method to field-inject a WorkOrderDetailActivity.
 */
package com.rallalor.crm.management.module.workorder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WorkOrderDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WorkOrderDetailActivity_GeneratedInjector {
  void injectWorkOrderDetailActivity(WorkOrderDetailActivity workOrderDetailActivity);
}
