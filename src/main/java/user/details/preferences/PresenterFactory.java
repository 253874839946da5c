/*
 * Creates a new UserPreferencesDataSource over the SessionStore from its provider on each get
 * call, with no null check.
 */
package user.details.preferences;

import app.preference.store.SessionStore;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory {
  public final javax.inject.Provider<SessionStore> sessionStoreProvider;

  public PresenterFactory(javax.inject.Provider<SessionStore> provider) {
    this.sessionStoreProvider = provider;
  }

  @Override
  public Object get() {
    SessionStore sessionStore = this.sessionStoreProvider.get();
    return new UserPreferencesDataSource(sessionStore);
  }
}
