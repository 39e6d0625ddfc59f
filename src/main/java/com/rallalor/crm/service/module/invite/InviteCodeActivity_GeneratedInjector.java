/*
 * Entry point on the activity component for field injection into an InviteCodeActivity;
 * Hilt_InviteCodeActivity.inject casts the component to this interface and calls its one method.
 */
package com.rallalor.crm.service.module.invite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = InviteCodeActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface InviteCodeActivity_GeneratedInjector {
	void injectInviteCodeActivity(InviteCodeActivity activity);
}
