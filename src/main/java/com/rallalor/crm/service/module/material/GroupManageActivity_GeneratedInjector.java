/*
 * Entry point installed in the activity component. Hilt_GroupManageActivity.inject() casts the
 * component to this interface and calls its single method to inject GroupManageActivity's fields.
 */
package com.rallalor.crm.service.module.material;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GroupManageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GroupManageActivity_GeneratedInjector {
  void injectGroupManageActivity(GroupManageActivity groupManageActivity);
}
