/*
 * Creates a LogoutManager from nine providers, calling each provider's get once per get call and
 * passing the results to the constructor in field order. Each field holds the provider of the type
 * in its declaration, whatever its name says, and the constructor argument position decides which
 * field gets which provider.
 */
package app.session;

import com.renmero.mobile.android.ShoppingApplication;

import p.a.a.a.a.s.login.network.LogoutRestApi;
import app.basket.presenter.BasketPresenter2;
import app.cutoff.CutoffWarningManager;
import app.di.rx.SchedulerProvider;
import app.email.resolver.factory.GetDeviceId;
import app.preference.store.SessionStore;
import app.ui.CrashReporter;
import app.web.CookieClearer;

public final class AppDependenciesFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<LogoutRestApi> sessionStoreProvider;
  public final javax.inject.Provider<SchedulerProvider> settingsProvider;
  public final javax.inject.Provider<GetDeviceId> deviceIdProvider;
  public final javax.inject.Provider<CrashReporter> configProvider;
  public final javax.inject.Provider<SessionStore> featureFlagsProvider;
  public final javax.inject.Provider<ShoppingApplication> applicationProvider;
  public final javax.inject.Provider<CookieClearer> preferencesProvider;
  public final javax.inject.Provider<BasketPresenter2> storageProvider;
  public final javax.inject.Provider<CutoffWarningManager> clockProvider;

  /**
   * Arguments must come in this order: the n-th provider lands in the n-th field and becomes the
   * n-th LogoutManager argument.
   */
  public AppDependenciesFactory(javax.inject.Provider<LogoutRestApi> provider, javax.inject.Provider<SchedulerProvider> provider2,
      javax.inject.Provider<GetDeviceId> provider3, javax.inject.Provider<CrashReporter> provider4, javax.inject.Provider<SessionStore> provider5,
      javax.inject.Provider<ShoppingApplication> provider6, javax.inject.Provider<CookieClearer> provider7,
      javax.inject.Provider<BasketPresenter2> provider8, javax.inject.Provider<CutoffWarningManager> provider9) {
    this.sessionStoreProvider = provider;
    this.settingsProvider = provider2;
    this.deviceIdProvider = provider3;
    this.configProvider = provider4;
    this.featureFlagsProvider = provider5;
    this.applicationProvider = provider6;
    this.preferencesProvider = provider7;
    this.storageProvider = provider8;
    this.clockProvider = provider9;
  }

  @Override
  public Object get() {
    LogoutRestApi logoutRestApi = this.sessionStoreProvider.get();
    SchedulerProvider schedulerProvider = this.settingsProvider.get();
    GetDeviceId getDeviceId = this.deviceIdProvider.get();
    CrashReporter crashReporter = this.configProvider.get();
    SessionStore sessionStore = this.featureFlagsProvider.get();
    // The last four providers are read inline, and Java evaluates arguments left to right, so all
    // nine get calls still run in field order. A provider that throws stops construction before
    // the later providers are asked.
    return new LogoutManager(logoutRestApi, schedulerProvider, getDeviceId, crashReporter, sessionStore,
        this.applicationProvider.get(), this.preferencesProvider.get(), this.storageProvider.get(),
        this.clockProvider.get());
  }
}
