/*
 * Dagger factory that, on each get(), combines a FetchLoyaltyUseCase with a SchedulerProvider into
 * a new LoyaltyViewModel.
 */
package app.loyalty.ui;

import app.di.rx.SchedulerProvider;
import app.domain.loyalty.FetchLoyaltyUseCase;

import dagger.internal.Factory;

public final class LoyaltyViewModelFactory implements Factory {

  public final javax.inject.Provider<FetchLoyaltyUseCase> useCaseProvider;

  public final javax.inject.Provider<SchedulerProvider> settingsProvider;

  public LoyaltyViewModelFactory(javax.inject.Provider<FetchLoyaltyUseCase> useCaseProvider,
      javax.inject.Provider<SchedulerProvider> settingsProvider) {
    this.useCaseProvider = useCaseProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * The use case comes first because that is the LoyaltyViewModel constructor order; both
   * providers are read again on each call, so the view model does not share state through this
   * factory.
   */
  @Override public Object get() {
    FetchLoyaltyUseCase useCase = useCaseProvider.get();
    SchedulerProvider schedulerProvider = settingsProvider.get();
    return new LoyaltyViewModel(useCase, schedulerProvider);
  }
}
