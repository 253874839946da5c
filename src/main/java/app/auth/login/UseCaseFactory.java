package app.auth.login;

import app.basket.presenter.BasketPresenter2;
import app.session.LogoutManager;

import q0.b.c;

public final class UseCaseFactory implements c {

  public final u0.a.a<LogoutManager> settingsProvider;

  public final u0.a.a<BasketPresenter2> sessionProvider;

  public UseCaseFactory(u0.a.a<LogoutManager> settingsProvider,
      u0.a.a<BasketPresenter2> sessionProvider) {
    this.settingsProvider = settingsProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * settingsProvider yields the LogoutManager and sessionProvider the BasketPresenter2; both are
   * fetched on each call and passed in that order.
   */
  @Override public Object get() {
    LogoutManager logoutManager = settingsProvider.get();
    BasketPresenter2 basketPresenter = sessionProvider.get();
    return new LogoutDependencies(logoutManager, basketPresenter);
  }
}
