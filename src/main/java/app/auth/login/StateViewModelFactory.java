/*
 * Dagger factory that, on each get(), takes an SsoLoginRepository from its provider and wraps it
 * in a new TokenRefresher, caching nothing between calls.
 */
package app.auth.login;

import p.a.a.a.a.s.login.SsoLoginRepository;

import dagger.internal.Factory;

public final class StateViewModelFactory implements Factory {

  public final javax.inject.Provider<SsoLoginRepository> repositoryProvider;

  public StateViewModelFactory(javax.inject.Provider<SsoLoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override public Object get() {
    SsoLoginRepository repository = repositoryProvider.get();
    return new TokenRefresher(repository);
  }
}
