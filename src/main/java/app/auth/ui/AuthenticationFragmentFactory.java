package app.auth.ui;

import app.preference.store.SessionStore;

import q0.b.c;

public final class AuthenticationFragmentFactory implements c {

  public final u0.a.a<SessionStore> viewModelProvider;

  public AuthenticationFragmentFactory(u0.a.a<SessionStore> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Each call wraps the provided SessionStore in a new AuthStatusViewModel.
   */
  @Override public Object get() {
    SessionStore sessionStore = viewModelProvider.get();
    return new AuthStatusViewModel(sessionStore);
  }
}
