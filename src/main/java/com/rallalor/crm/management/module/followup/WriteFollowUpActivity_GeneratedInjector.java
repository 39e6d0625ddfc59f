/*
 * Entry point installed in the activity component. The base activity's inject() casts the
 * component to this interface and calls it to fill WriteFollowUpActivity's injected fields.
 */
package com.rallalor.crm.management.module.followup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WriteFollowUpActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WriteFollowUpActivity_GeneratedInjector {
  void injectWriteFollowUpActivity(WriteFollowUpActivity writeFollowUpActivity);
}
