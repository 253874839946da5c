/*
 * Wraps the SessionStore in a new LocalStore on every get(), resolving the provider at call time
 * and keeping no instance itself.
 */
package app.store.local.preference;

import app.preference.store.SessionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class WrapperFactory implements Factory {
  public final Provider<SessionStore> sessionStore;

  public WrapperFactory(Provider<SessionStore> sessionStore) {
    this.sessionStore = sessionStore;
  }

  @Override
  public Object get() {
    return new LocalStore(sessionStore.get());
  }
}
