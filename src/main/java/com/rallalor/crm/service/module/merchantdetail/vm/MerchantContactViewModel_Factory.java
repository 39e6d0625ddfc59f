/*
 * Creates MerchantContactViewModel by constructor injection, passing it a
 * MerchantContactRepository. The repository is looked up from the held provider inside get(), so
 * it is resolved each time a view model is built rather than once when the factory is made. The
 * static newInstance lets a caller that already holds a repository skip the provider entirely.
 */
package com.rallalor.crm.service.module.merchantdetail.vm;

import com.rallalor.crm.service.module.merchantdetail.repository.MerchantContactRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class MerchantContactViewModel_Factory implements Factory<MerchantContactViewModel> {
    // Source of the repository, read once per get() call.
    private final Provider<MerchantContactRepository> repositoryProvider;

    public MerchantContactViewModel_Factory(Provider<MerchantContactRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public MerchantContactViewModel get() {
        return newInstance(repositoryProvider.get());
    }

    // Wraps a javax.inject provider as a Dagger Provider before building the factory.
    public static MerchantContactViewModel_Factory create(
            javax.inject.Provider<MerchantContactRepository> repositoryProvider) {
        return new MerchantContactViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
    }

    public static MerchantContactViewModel_Factory create(
            Provider<MerchantContactRepository> repositoryProvider) {
        return new MerchantContactViewModel_Factory(repositoryProvider);
    }

    public static MerchantContactViewModel newInstance(MerchantContactRepository repository) {
        return new MerchantContactViewModel(repository);
    }
}
