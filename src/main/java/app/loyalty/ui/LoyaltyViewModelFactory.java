package app.loyalty.ui;

import app.di.rx.SchedulerProvider;
import app.domain.loyalty.FetchLoyaltyUseCase;

import q0.b.c;

public final class LoyaltyViewModelFactory implements c {

  public final u0.a.a<FetchLoyaltyUseCase> useCaseProvider;

  public final u0.a.a<SchedulerProvider> settingsProvider;

  public LoyaltyViewModelFactory(u0.a.a<FetchLoyaltyUseCase> useCaseProvider,
      u0.a.a<SchedulerProvider> settingsProvider) {
    this.useCaseProvider = useCaseProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * settingsProvider supplies the SchedulerProvider; each call fetches both dependencies and
   * builds a new LoyaltyViewModel from them.
   */
  @Override public Object get() {
    FetchLoyaltyUseCase useCase = useCaseProvider.get();
    SchedulerProvider schedulerProvider = settingsProvider.get();
    return new LoyaltyViewModel(useCase, schedulerProvider);
  }
}
