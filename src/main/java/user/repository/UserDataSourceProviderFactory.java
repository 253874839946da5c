/*
 * Wraps the UserDetailsRepository from its provider in a new UserDetailsLoader on each get call;
 * the provider is the factory's only state.
 */
package user.repository;

import user.details.UserDetailsRepository;

import dagger.internal.Factory;

public final class UserDataSourceProviderFactory implements Factory {
  public final javax.inject.Provider<UserDetailsRepository> userDetailsRepositoryProvider;

  public UserDataSourceProviderFactory(javax.inject.Provider<UserDetailsRepository> provider) {
    this.userDetailsRepositoryProvider = provider;
  }

  @Override
  public Object get() {
    UserDetailsRepository userDetailsRepository = this.userDetailsRepositoryProvider.get();
    return new UserDetailsLoader(userDetailsRepository);
  }
}
