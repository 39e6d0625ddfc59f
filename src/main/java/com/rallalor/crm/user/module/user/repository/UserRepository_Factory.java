/*
 * Supplies UserRepository instances to Dagger. Each get builds a repository with its no-argument
 * constructor, then sets its api field through UserRepository_MembersInjector. The two create
 * overloads accept either a javax or a Dagger provider; the javax one is adapted first.
 */
package com.rallalor.crm.user.module.user.repository;

import com.rallalor.crm.user.common.api.UserApiService;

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
public final class UserRepository_Factory implements Factory<UserRepository> {
    private final Provider<UserApiService> apiProvider;

    public UserRepository_Factory(Provider<UserApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public UserRepository get() {
        UserRepository instance = newInstance();
        // Injection follows construction, so a repository's api field is unset until this line
        // runs. Each get asks apiProvider again, so any sharing of the service depends on that
        // provider's scope.
        UserRepository_MembersInjector.injectApi(instance, apiProvider.get());
        return instance;
    }

    public static UserRepository_Factory create(javax.inject.Provider<UserApiService> apiProvider) {
        return new UserRepository_Factory(Providers.asDaggerProvider(apiProvider));
    }

    public static UserRepository_Factory create(Provider<UserApiService> apiProvider) {
        return new UserRepository_Factory(apiProvider);
    }

    public static UserRepository newInstance() {
        return new UserRepository();
    }
}
