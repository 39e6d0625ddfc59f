package com.rallalor.crm.service.module.wechatconfig.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// @LazyClassKey is a string-like key with the same format as the binary name of the class.
@IdentifierNameString
@DaggerGenerated
public final class WechatConfigViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This typed field keeps WechatConfigViewModel from being stripped or renamed, so the key below
   * still names it.
   */
  @KeepFieldType
  static WechatConfigViewModel keepFieldType;

  /**
   * This must equal WechatConfigViewModel's binary name, or the binds map entry is keyed wrongly.
   */
  public static String lazyClassKeyName = "com.rallalor.crm.service.module.wechatconfig.vm.WechatConfigViewModel";
}
