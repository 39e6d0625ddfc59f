/*
 * Factory for SelectLeadRepository, which has no dependencies, so get() just calls the no-argument
 * constructor.
 */
package com.rallalor.crm.management.module.contract.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope metadata lets the component cache one repository, even though this factory
 * builds a new one on each get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SelectLeadRepository_Factory implements Factory<SelectLeadRepository> {
  @Override
  public SelectLeadRepository get() {
    return newInstance();
  }

  public static SelectLeadRepository_Factory create() {
    // The shared factory sits in a nested holder class, so it is created on the first call to
    // create().
    return InstanceHolder.INSTANCE;
  }

  public static SelectLeadRepository newInstance() {
    return new SelectLeadRepository();
  }

  public static final class InstanceHolder {
    public static final SelectLeadRepository_Factory INSTANCE = new SelectLeadRepository_Factory();
  }
}
