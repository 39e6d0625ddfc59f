/*
 * Provides the entry point installed in the activity component: Hilt_MyIncomeActivity casts its
 * component to this interface and calls injectMyIncomeActivity to fill the activity's injected
 * members.
 */
package com.rallalor.crm.user.module.income;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MyIncomeActivity.class
)
@GeneratedEntryPoint
public interface MyIncomeActivity_GeneratedInjector {
  void injectMyIncomeActivity(MyIncomeActivity myIncomeActivity);
}
