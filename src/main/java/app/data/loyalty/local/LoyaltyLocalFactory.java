/*
 * Dagger factory wrapping the SessionStore from its provider in a new LoyaltyPreferenceStore on
 * every get(), the local store that LoyaltyRepositoryFactory takes.
 */
package app.data.loyalty.local;

import app.preference.store.SessionStore;

import dagger.internal.Factory;

public final class LoyaltyLocalFactory implements Factory {

  public final javax.inject.Provider<SessionStore> preferencesProvider;

  public LoyaltyLocalFactory(javax.inject.Provider<SessionStore> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override public Object get() {
    SessionStore sessionStore = preferencesProvider.get();
    return new LoyaltyPreferenceStore(sessionStore);
  }
}
