/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * CollaborationNotificationActivity receives its injected members;
 * Hilt_CollaborationNotificationActivity.inject casts its component to this interface and calls
 * the method.
 */
package com.rallalor.crm.management.module.collaboration;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CollaborationNotificationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CollaborationNotificationActivity_GeneratedInjector {
  void injectCollaborationNotificationActivity(
      CollaborationNotificationActivity collaborationNotificationActivity);
}
