/*
 * Entry point installed in the activity component. Hilt_WechatConfigActivity.inject casts its
 * component to this type and calls injectWechatConfigActivity to fill the activity's fields.
 */
package com.rallalor.crm.service.module.wechatconfig;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WechatConfigActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WechatConfigActivity_GeneratedInjector {
  void injectWechatConfigActivity(WechatConfigActivity wechatConfigActivity);
}
