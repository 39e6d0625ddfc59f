/*
 * Entry point installed in the activity component; Hilt_LeadDetailActivity casts its component to
 * this type and calls the method to fill LeadDetailActivity's injected fields.
 */
package com.rallalor.crm.management.module.leaddetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = LeadDetailActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface LeadDetailActivity_GeneratedInjector {
   void injectLeadDetailActivity(LeadDetailActivity activity);
}
