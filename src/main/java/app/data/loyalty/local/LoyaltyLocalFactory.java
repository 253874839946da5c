package app.data.loyalty.local;

import app.preference.store.SessionStore;

import q0.b.c;

public final class LoyaltyLocalFactory implements c {

  public final u0.a.a<SessionStore> preferencesProvider;

  public LoyaltyLocalFactory(u0.a.a<SessionStore> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Each call wraps the provided SessionStore in a new LoyaltyPreferenceStore.
   */
  @Override public Object get() {
    SessionStore sessionStore = preferencesProvider.get();
    return new LoyaltyPreferenceStore(sessionStore);
  }
}
