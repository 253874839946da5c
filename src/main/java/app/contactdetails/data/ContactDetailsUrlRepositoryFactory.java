/*
 * Builds a ContactDetailsUrlRepository for Dagger. Each call to get resolves the
 * ContactDetailsUrlRestClient provider and passes the result to a new repository.
 */
package app.contactdetails.data;

import app.contactdetails.data.remote.ContactDetailsUrlRestClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactDetailsUrlRepositoryFactory implements Factory {
  public final Provider<ContactDetailsUrlRestClient> restClientProvider;

  public ContactDetailsUrlRepositoryFactory(
      Provider<ContactDetailsUrlRestClient> restClientProvider) {
    this.restClientProvider = restClientProvider;
  }

  @Override
  public Object get() {
    return new ContactDetailsUrlRepository(restClientProvider.get());
  }
}
