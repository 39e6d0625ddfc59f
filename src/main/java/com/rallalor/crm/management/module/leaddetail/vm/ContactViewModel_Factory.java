/*
 * Creates ContactViewModel instances by constructor injection: get() takes a ContactRepository
 * from repositoryProvider and passes it to newInstance, which calls the one-argument constructor.
 * Every get() call builds a new view model.
 */
package com.rallalor.crm.management.module.leaddetail.vm;

import com.rallalor.crm.management.module.leaddetail.repository.ContactRepository;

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
    "KotlinInternalInJava",
    "cast"
})
public final class ContactViewModel_Factory implements Factory<ContactViewModel> {
  private final Provider<ContactRepository> repositoryProvider;

  public ContactViewModel_Factory(Provider<ContactRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContactViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ContactViewModel_Factory create(Provider<ContactRepository> repositoryProvider) {
    return new ContactViewModel_Factory(repositoryProvider);
  }

  // Wraps the javax.inject provider so this overload ends up with the same field type as the other
  // create overload.
  public static ContactViewModel_Factory create(
      javax.inject.Provider<ContactRepository> repositoryProvider) {
    return new ContactViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  // Lets a caller that already holds a repository build the view model without going through a
  // provider.
  public static ContactViewModel newInstance(ContactRepository repository) {
    return new ContactViewModel(repository);
  }
}
