/*
 * Entry point installed in ActivityComponent. Hilt_OrganizationActivity casts its component to
 * this interface and calls injectOrganizationActivity to fill the activity's injected members.
 */
package com.rallalor.crm.management.module.organization;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = OrganizationActivity.class
)
public interface OrganizationActivity_GeneratedInjector {
  void injectOrganizationActivity(OrganizationActivity organizationActivity);
}
