/*
 * Builds a GetContactDetailsUrlUseCase for Dagger. Each call to get resolves the repository
 * provider and hands the result to a new use case.
 */
package app.contactdetails.domain;

import app.contactdetails.data.ContactDetailsUrlRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContactDetailsUrlUseCaseFactory implements Factory {
  public final Provider<ContactDetailsUrlRepository> repositoryProvider;

  public GetContactDetailsUrlUseCaseFactory(
      Provider<ContactDetailsUrlRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return new GetContactDetailsUrlUseCase(repositoryProvider.get());
  }
}
