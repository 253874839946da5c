package app.auth.login;

import p.a.a.a.a.s.login.SsoLoginRepository;

import q0.b.c;

public final class StateViewModelFactory implements c {

  public final u0.a.a<SsoLoginRepository> repositoryProvider;

  public StateViewModelFactory(u0.a.a<SsoLoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call wraps the provided SsoLoginRepository in a new TokenRefresher.
   */
  @Override public Object get() {
    SsoLoginRepository repository = repositoryProvider.get();
    return new TokenRefresher(repository);
  }
}
