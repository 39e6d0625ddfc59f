package com.rallalor.crm.service.module.wechatconfig.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// @LazyClassKey is a string-like key with the same format as the binary name of the class.
@IdentifierNameString
@DaggerGenerated
public final class WechatConfigViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This typed field keeps WechatConfigViewModel present under its name, so the key string below
   * still resolves.
   */
  @KeepFieldType
  static WechatConfigViewModel keepFieldType;

  /**
   * This must match the key used by BindsModule, or the key set and the view model map will
   * disagree.
   */
  public static String lazyClassKeyName = "com.rallalor.crm.service.module.wechatconfig.vm.WechatConfigViewModel";
}
