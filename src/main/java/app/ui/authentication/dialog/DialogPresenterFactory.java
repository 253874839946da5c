package app.ui.authentication.dialog;

import app.di.rx.SchedulerProvider;
import p.a.a.a.a.s.login.SsoLoginRepository;
import app.email.resolver.factory.GetDeviceId;

/**
 * Implements ErrorPresenter.Factory and keeps the login repository, scheduler, error message and
 * device id providers it was given; analyticsProvider supplies GetDeviceId.
 */
public final class DialogPresenterFactory implements ErrorPresenter.Factory {

  public final u0.a.a<SsoLoginRepository> repositoryProvider;

  public final u0.a.a<SchedulerProvider> cacheProvider;

  public final u0.a.a<ErrorMessageProvider> viewProvider;

  public final u0.a.a<GetDeviceId> analyticsProvider;

  public DialogPresenterFactory(u0.a.a<SsoLoginRepository> repositoryProvider,
      u0.a.a<SchedulerProvider> cacheProvider, u0.a.a<ErrorMessageProvider> viewProvider,
      u0.a.a<GetDeviceId> analyticsProvider, u0.a.a<ErrorUrlBuilder> errorUrlBuilderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
    this.viewProvider = viewProvider;
    this.analyticsProvider = analyticsProvider;
  }
}
