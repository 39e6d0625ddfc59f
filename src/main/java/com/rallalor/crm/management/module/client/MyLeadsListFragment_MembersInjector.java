/*
 * Fills the userSearchRepository field of MyLeadsListFragment. injectMembers takes one repository
 * from the provider on each call and assigns it through the static helper.
 */
package com.rallalor.crm.management.module.client;

import com.rallalor.crm.management.module.client.repository.UserSearchRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyLeadsListFragment_MembersInjector implements MembersInjector<MyLeadsListFragment> {
  /**
   * Queried once per injectMembers call; whether each get returns a new repository depends on the
   * binding behind it.
   */
  private final Provider<UserSearchRepository> userSearchRepositoryProvider;

  public MyLeadsListFragment_MembersInjector(Provider<UserSearchRepository> userSearchRepositoryProvider) {
    this.userSearchRepositoryProvider = userSearchRepositoryProvider;
  }

  public static MembersInjector<MyLeadsListFragment> create(
      Provider<UserSearchRepository> userSearchRepositoryProvider) {
    return new MyLeadsListFragment_MembersInjector(userSearchRepositoryProvider);
  }

  /**
   * Adapts a javax.inject provider to the Dagger Provider type, so both factories build the same
   * injector.
   */
  public static MembersInjector<MyLeadsListFragment> create(
      javax.inject.Provider<UserSearchRepository> userSearchRepositoryProvider) {
    return new MyLeadsListFragment_MembersInjector(Providers.asDaggerProvider(userSearchRepositoryProvider));
  }

  @Override
  public void injectMembers(MyLeadsListFragment instance) {
    injectUserSearchRepository(instance, userSearchRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.rallalor.crm.management.module.client.MyLeadsListFragment.userSearchRepository")
  public static void injectUserSearchRepository(MyLeadsListFragment instance,
      UserSearchRepository userSearchRepository) {
    // A direct field write, so the field cannot be private; the annotation records which field
    // this helper sets.
    instance.userSearchRepository = userSearchRepository;
  }
}
