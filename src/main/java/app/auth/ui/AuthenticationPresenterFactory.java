package app.auth.ui;

import android.content.res.Resources;

import app.di.context.IntentUtils;
import app.di.rx.SchedulerProvider;
import app.auth.login.LoginManager;
import app.session.ServicesLoader;

import q0.b.c;

public final class AuthenticationPresenterFactory implements c {

  public final u0.a.a<IntentUtils> settingsProvider;

  public final u0.a.a<LoginManager> repositoryProvider;

  public final u0.a.a<SchedulerProvider> cacheProvider;

  public final u0.a.a<Resources> resourcesProvider;

  public final u0.a.a<ServicesLoader> sessionProvider;

  public AuthenticationPresenterFactory(u0.a.a<IntentUtils> settingsProvider,
      u0.a.a<LoginManager> repositoryProvider, u0.a.a<SchedulerProvider> cacheProvider,
      u0.a.a<Resources> resourcesProvider, u0.a.a<ServicesLoader> sessionProvider) {
    this.settingsProvider = settingsProvider;
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
    this.resourcesProvider = resourcesProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Providers are read in LoginViewModel's constructor order: settingsProvider gives IntentUtils,
   * repositoryProvider the LoginManager, cacheProvider the SchedulerProvider and sessionProvider
   * the ServicesLoader. A new view model is built on every call.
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
