/*
 * Fills UserRepository's api field from a provider. injectMembers fetches a value on each call and
 * delegates to the static injectApi, which UserRepository_Factory also calls directly after
 * constructing a repository. The create overloads mirror the factory's, adapting javax providers
 * to Dagger ones.
 */
package com.rallalor.crm.user.module.user.repository;

import com.rallalor.crm.user.common.api.UserApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class UserRepository_MembersInjector implements MembersInjector<UserRepository> {
    private final Provider<UserApiService> apiProvider;

    public UserRepository_MembersInjector(Provider<UserApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<UserRepository> create(Provider<UserApiService> apiProvider) {
        return new UserRepository_MembersInjector(apiProvider);
    }

    public static MembersInjector<UserRepository> create(javax.inject.Provider<UserApiService> apiProvider) {
        return new UserRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
    }

    @Override
    public void injectMembers(UserRepository instance) {
        injectApi(instance, apiProvider.get());
    }

    // Assigns the field directly, replacing any value already set, so the field must stay
    // accessible from this package. The annotation records which field is written.
    @InjectedFieldSignature("com.rallalor.crm.user.module.user.repository.UserRepository.api")
    public static void injectApi(UserRepository instance, UserApiService api) {
        instance.api = api;
    }
}
