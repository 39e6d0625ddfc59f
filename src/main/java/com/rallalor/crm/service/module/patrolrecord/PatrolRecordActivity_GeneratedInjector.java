/*
 * Hilt entry point installed in ActivityComponent; Hilt_PatrolRecordActivity.inject() casts its
 * component to this type and calls injectPatrolRecordActivity to fill the activity's injected
 * members.
 */
package com.rallalor.crm.service.module.patrolrecord;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PatrolRecordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PatrolRecordActivity_GeneratedInjector {
  void injectPatrolRecordActivity(PatrolRecordActivity patrolRecordActivity);
}
