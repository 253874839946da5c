/*
 * Dagger factory that, on each get(), reads a SessionStore from its provider and returns a new
 * AuthStatusViewModel around it.
 */
package app.auth.ui;

import app.preference.store.SessionStore;

import dagger.internal.Factory;

public final class AuthenticationFragmentFactory implements Factory {

  public final javax.inject.Provider<SessionStore> viewModelProvider;

  public AuthenticationFragmentFactory(javax.inject.Provider<SessionStore> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override public Object get() {
    SessionStore sessionStore = viewModelProvider.get();
    return new AuthStatusViewModel(sessionStore);
  }
}
