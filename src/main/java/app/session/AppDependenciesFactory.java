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

/**
 * Field names do not match what they hold, so wire by the generic type. For example,
 * sessionStoreProvider supplies LogoutRestApi, and clockProvider supplies CutoffWarningManager.
 */
public final class AppDependenciesFactory implements q0.b.c {
  public final u0.a.a<LogoutRestApi> sessionStoreProvider;
  public final u0.a.a<SchedulerProvider> settingsProvider;
  public final u0.a.a<GetDeviceId> deviceIdProvider;
  public final u0.a.a<CrashReporter> configProvider;
  public final u0.a.a<SessionStore> featureFlagsProvider;
  public final u0.a.a<ShoppingApplication> applicationProvider;
  public final u0.a.a<CookieClearer> preferencesProvider;
  public final u0.a.a<BasketPresenter2> storageProvider;
  public final u0.a.a<CutoffWarningManager> clockProvider;

  public AppDependenciesFactory(u0.a.a<LogoutRestApi> provider, u0.a.a<SchedulerProvider> provider2,
      u0.a.a<GetDeviceId> provider3, u0.a.a<CrashReporter> provider4, u0.a.a<SessionStore> provider5,
      u0.a.a<ShoppingApplication> provider6, u0.a.a<CookieClearer> provider7,
      u0.a.a<BasketPresenter2> provider8, u0.a.a<CutoffWarningManager> provider9) {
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
    // Java evaluates arguments left to right, so providers are read in constructor order, 1 to 9.
    // LogoutManager's parameters match these types by position, so reorder both together.
    LogoutRestApi logoutRestApi = this.sessionStoreProvider.get();
    SchedulerProvider schedulerProvider = this.settingsProvider.get();
    GetDeviceId getDeviceId = this.deviceIdProvider.get();
    CrashReporter crashReporter = this.configProvider.get();
    SessionStore sessionStore = this.featureFlagsProvider.get();
    return new LogoutManager(logoutRestApi, schedulerProvider, getDeviceId, crashReporter, sessionStore,
        this.applicationProvider.get(), this.preferencesProvider.get(), this.storageProvider.get(),
        this.clockProvider.get());
  }
}
