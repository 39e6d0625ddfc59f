/*
 * Declares the activity-component entry point for injecting a CommissionMerchantActivity;
 * Hilt_CommissionMerchantActivity casts its component to this interface and calls the method from
 * inject().
 */
package com.rallalor.crm.user.module.commission;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommissionMerchantActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CommissionMerchantActivity_GeneratedInjector {
  void injectCommissionMerchantActivity(
      CommissionMerchantActivity commissionMerchantActivity);
}
