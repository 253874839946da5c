/*
 * Dagger factory that assembles a LoginViewModel from five dependencies: IntentUtils,
 * LoginManager, SchedulerProvider, Resources and ServicesLoader. Each field holds the provider for
 * one constructor argument, and get() reads all five at call time, so nothing is cached here. A
 * new LoginViewModel is built on every call.
 */
package app.auth.ui;

import android.content.res.Resources;

import app.di.context.IntentUtils;
import app.di.rx.SchedulerProvider;
import app.auth.login.LoginManager;
import app.session.ServicesLoader;

import dagger.internal.Factory;

public final class AuthenticationPresenterFactory implements Factory {

  public final javax.inject.Provider<IntentUtils> settingsProvider;

  public final javax.inject.Provider<LoginManager> repositoryProvider;

  public final javax.inject.Provider<SchedulerProvider> cacheProvider;

  public final javax.inject.Provider<Resources> resourcesProvider;

  public final javax.inject.Provider<ServicesLoader> sessionProvider;

  public AuthenticationPresenterFactory(javax.inject.Provider<IntentUtils> settingsProvider,
      javax.inject.Provider<LoginManager> repositoryProvider, javax.inject.Provider<SchedulerProvider> cacheProvider,
      javax.inject.Provider<Resources> resourcesProvider, javax.inject.Provider<ServicesLoader> sessionProvider) {
    this.settingsProvider = settingsProvider;
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
    this.resourcesProvider = resourcesProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Providers are read in the same order as the LoginViewModel constructor takes its arguments;
   * adding a dependency means adding a field, a constructor parameter and a read here in matching
   * order.
   */
  @Override public Object get() {
    IntentUtils intentUtils = settingsProvider.get();
    LoginManager loginManager = repositoryProvider.get();
    SchedulerProvider schedulerProvider = cacheProvider.get();
    Resources resources = resourcesProvider.get();
    ServicesLoader servicesLoader = sessionProvider.get();
    return new LoginViewModel(intentUtils, loginManager, schedulerProvider, resources,
        servicesLoader);
  }
}
