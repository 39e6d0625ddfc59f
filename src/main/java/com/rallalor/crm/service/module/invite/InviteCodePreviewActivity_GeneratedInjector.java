/*
 * Entry point on the activity component for field injection into an InviteCodePreviewActivity;
 * Hilt_InviteCodePreviewActivity.inject casts the component to this type and calls its only
 * method.
 */
package com.rallalor.crm.service.module.invite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = InviteCodePreviewActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface InviteCodePreviewActivity_GeneratedInjector {
	void injectInviteCodePreviewActivity(InviteCodePreviewActivity activity);
}
