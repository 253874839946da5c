/*
 * Implements ErrorPresenter.Factory instead of Dagger's Factory, and keeps in public final fields
 * the providers for an SsoLoginRepository, a SchedulerProvider, an ErrorMessageProvider and a
 * GetDeviceId, each set once by the constructor.
 */
package app.ui.authentication.dialog;

import app.di.rx.SchedulerProvider;
import p.a.a.a.a.s.login.SsoLoginRepository;
import app.email.resolver.factory.GetDeviceId;

public final class DialogPresenterFactory implements ErrorPresenter.Factory {

  public final javax.inject.Provider<SsoLoginRepository> repositoryProvider;

  public final javax.inject.Provider<SchedulerProvider> cacheProvider;

  /**
   * Supplies the ErrorMessageProvider, the type that DialogResourcesFactory builds from Resources.
   */
  public final javax.inject.Provider<ErrorMessageProvider> viewProvider;

  public final javax.inject.Provider<GetDeviceId> analyticsProvider;

  public DialogPresenterFactory(javax.inject.Provider<SsoLoginRepository> repositoryProvider,
      javax.inject.Provider<SchedulerProvider> cacheProvider, javax.inject.Provider<ErrorMessageProvider> viewProvider,
      javax.inject.Provider<GetDeviceId> analyticsProvider, javax.inject.Provider<ErrorUrlBuilder> errorUrlBuilderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
    this.viewProvider = viewProvider;
    this.analyticsProvider = analyticsProvider;
  }
}
