package user.details.preferences;

import app.preference.store.SessionStore;

import q0.b.c;

public final class PresenterFactory implements c {
  public final u0.a.a<SessionStore> sessionStoreProvider;

  public PresenterFactory(u0.a.a<SessionStore> provider) {
    this.sessionStoreProvider = provider;
  }

  /**
   * Every call creates a new UserPreferencesDataSource over the provided SessionStore.
   */
  @Override
  public Object get() {
    SessionStore sessionStore = this.sessionStoreProvider.get();
    return new UserPreferencesDataSource(sessionStore);
  }
}
