package app.domain.loyalty;

import app.loyalty.store.LoyaltyRepository;

import q0.b.c;

public final class LoyaltyUseCaseFactory implements c {

  public final u0.a.a<LoyaltyRepository> repositoryProvider;

  public LoyaltyUseCaseFactory(u0.a.a<LoyaltyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call wraps the provided LoyaltyRepository in a new FetchLoyaltyUseCase.
   */
  @Override public Object get() {
    LoyaltyRepository repository = repositoryProvider.get();
    return new FetchLoyaltyUseCase(repository);
  }
}
