/*
 * Fills PublicPoolActivity's userSearchRepository field. injectMembers asks the stored provider
 * for a repository on every call and passes it to the static injectUserSearchRepository, which
 * does a plain field assignment. Two create() overloads accept either Dagger or javax.inject
 * providers, and the javax.inject one is converted first.
 */
package com.rallalor.crm.management.module.publicpool;

import com.rallalor.crm.management.module.client.repository.UserSearchRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublicPoolActivity_MembersInjector implements MembersInjector<PublicPoolActivity> {
  private final Provider<UserSearchRepository> userSearchRepositoryProvider;

  public PublicPoolActivity_MembersInjector(
      Provider<UserSearchRepository> userSearchRepositoryProvider) {
    this.userSearchRepositoryProvider = userSearchRepositoryProvider;
  }

  public static MembersInjector<PublicPoolActivity> create(
      Provider<UserSearchRepository> userSearchRepositoryProvider) {
    return new PublicPoolActivity_MembersInjector(userSearchRepositoryProvider);
  }

  @Override
  public void injectMembers(PublicPoolActivity instance) {
    // Calling this again replaces the field with whatever the provider returns at that moment.
    injectUserSearchRepository(instance, userSearchRepositoryProvider.get());
  }

  // The string records the exact field this method writes and must match that field's fully
  // qualified name.
  @InjectedFieldSignature("com.rallalor.crm.management.module.publicpool.PublicPoolActivity.userSearchRepository")
  public static void injectUserSearchRepository(PublicPoolActivity instance,
      UserSearchRepository userSearchRepository) {
    // This direct assignment comes from another class in the same package, so the field cannot be
    // private.
    instance.userSearchRepository = userSearchRepository;
  }

  public static MembersInjector<PublicPoolActivity> create(
      javax.inject.Provider<UserSearchRepository> userSearchRepositoryProvider) {
    return new PublicPoolActivity_MembersInjector(Providers.asDaggerProvider(userSearchRepositoryProvider));
  }
}
