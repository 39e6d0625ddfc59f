/*
 * Declares the entry point, installed in the activity component, through which
 * Hilt_MerchantDetailActivity.inject() injects a MerchantDetailActivity instance.
 */
package com.rallalor.crm.service.module.merchantdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MerchantDetailActivity.class
)
@InstallIn({
    ActivityComponent.class
})
@GeneratedEntryPoint
public interface MerchantDetailActivity_GeneratedInjector {
  void injectMerchantDetailActivity(MerchantDetailActivity arg0);
}
