/*
 * Supplies a WorkOrderApiService to the dependency graph by taking a Retrofit from
 * retrofitProvider and handing it to WorkOrderModule.INSTANCE.provideWorkOrderApiService, failing
 * fast if that returns null. The singleton scope metadata marks the binding as singleton-scoped,
 * so any caching is done by the component holding this factory; get() itself calls the module
 * method on every invocation.
 */
package com.rallalor.crm.management.module.workorder.di;

import com.rallalor.crm.management.module.workorder.api.WorkOrderApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WorkOrderModule_ProvideWorkOrderApiServiceFactory implements Factory<WorkOrderApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public WorkOrderModule_ProvideWorkOrderApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WorkOrderApiService get() {
    return provideWorkOrderApiService(retrofitProvider.get());
  }

  public static WorkOrderModule_ProvideWorkOrderApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new WorkOrderModule_ProvideWorkOrderApiServiceFactory(retrofitProvider);
  }

  /**
   * Wraps a javax.inject.Provider with Providers.asDaggerProvider so callers holding either
   * provider interface can build the same factory.
   */
  public static WorkOrderModule_ProvideWorkOrderApiServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new WorkOrderModule_ProvideWorkOrderApiServiceFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static WorkOrderApiService provideWorkOrderApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method yields null,
    // so a null service never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(WorkOrderModule.INSTANCE.provideWorkOrderApiService(retrofit));
  }
}
