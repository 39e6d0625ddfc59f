/*
 * Supplies AppUpdateCore objects through one shared factory, and each get() builds a new
 * AppUpdateCore with its no-argument constructor.
 */
package com.rallalor.common.download.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppUpdateCore_Factory implements Factory<AppUpdateCore> {
  @Override
  public AppUpdateCore get() {
    return newInstance();
  }

  public static AppUpdateCore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppUpdateCore newInstance() {
    return new AppUpdateCore();
  }

  /**
   * The holder class delays creating the single factory until create() first reads INSTANCE, and
   * class initialization makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    public static final AppUpdateCore_Factory INSTANCE = new AppUpdateCore_Factory();
  }
}
