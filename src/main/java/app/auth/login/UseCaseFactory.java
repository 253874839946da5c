/*
 * Dagger factory that builds a new LogoutDependencies on every get() from a LogoutManager and a
 * BasketPresenter2, each fetched from its own provider at call time.
 */
package app.auth.login;

import app.basket.presenter.BasketPresenter2;
import app.session.LogoutManager;

import dagger.internal.Factory;

public final class UseCaseFactory implements Factory {

  public final javax.inject.Provider<LogoutManager> settingsProvider;

  public final javax.inject.Provider<BasketPresenter2> sessionProvider;

  public UseCaseFactory(javax.inject.Provider<LogoutManager> settingsProvider,
      javax.inject.Provider<BasketPresenter2> sessionProvider) {
    this.settingsProvider = settingsProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Providers are read in constructor order, LogoutManager first, matching the LogoutDependencies
   * argument order.
   */
  @Override public Object get() {
    LogoutManager logoutManager = settingsProvider.get();
    BasketPresenter2 basketPresenter = sessionProvider.get();
    return new LogoutDependencies(logoutManager, basketPresenter);
  }
}
