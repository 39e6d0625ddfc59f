/*
 * Builds UserViewModel by passing a repository from the provider into its constructor. The create
 * overloads accept a javax or Dagger provider, adapting the former.
 */
package com.rallalor.crm.user.module.user.vm;

import com.rallalor.crm.user.module.user.repository.UserRepository;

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
public final class UserViewModel_Factory implements Factory<UserViewModel> {
    private final Provider<UserRepository> repositoryProvider;

    public UserViewModel_Factory(Provider<UserRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public UserViewModel get() {
        // The provider is queried on every call, so whether view models share a repository depends
        // on how that provider is scoped.
        return newInstance(repositoryProvider.get());
    }

    public static UserViewModel_Factory create(javax.inject.Provider<UserRepository> repositoryProvider) {
        return new UserViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
    }

    public static UserViewModel_Factory create(Provider<UserRepository> repositoryProvider) {
        return new UserViewModel_Factory(repositoryProvider);
    }

    public static UserViewModel newInstance(UserRepository repository) {
        return new UserViewModel(repository);
    }
}
