/*
 * Supplies loading view models through a Dagger factory, asking both stored providers for fresh
 * values on every get call; whether the scheduler provider or the use case is shared across calls
 * depends only on how those providers are scoped.
 */
package app.norvolix.ui;

import app.di.rx.SchedulerProvider;
import app.norvolix.domain.ObserveNorvoLixItems;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each call builds a new loading view model, passing the scheduler provider first and
 * ObserveNorvoLixItems second.
 */
public final class NorvoLixViewModelFactory implements Factory<NorvoLixLoadingViewModel> {

  public final Provider<SchedulerProvider> loggerProvider;
  public final Provider<ObserveNorvoLixItems> presenterProvider;

  public NorvoLixViewModelFactory(Provider<SchedulerProvider> loggerProvider, Provider<ObserveNorvoLixItems> presenterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NorvoLixLoadingViewModel get() {
      // loggerProvider holds the SchedulerProvider and presenterProvider the ObserveNorvoLixItems,
      // matching the constructor's argument order.
      return new NorvoLixLoadingViewModel(loggerProvider.get(), presenterProvider.get());
  }
}
