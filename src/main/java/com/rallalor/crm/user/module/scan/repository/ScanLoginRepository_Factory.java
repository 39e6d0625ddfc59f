/*
 * Provides ScanLoginRepository through its no-argument constructor. The factory has no
 * dependencies or state, so create() returns one shared instance held in InstanceHolder.
 */
package com.rallalor.crm.user.module.scan.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScanLoginRepository_Factory implements Factory<ScanLoginRepository> {
  @Override
  public ScanLoginRepository get() {
    // Each call builds a new repository, so instances are shared only if an outer scope caches
    // them.
    return newInstance();
  }

  public static ScanLoginRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScanLoginRepository newInstance() {
    return new ScanLoginRepository();
  }

  public static final class InstanceHolder {
    public static final ScanLoginRepository_Factory INSTANCE = new ScanLoginRepository_Factory();
  }
}
