/*
 * Dagger factory that, on each get(), wraps the LoyaltyRepository from its provider in a new
 * FetchLoyaltyUseCase, the use case LoyaltyViewModelFactory requests.
 */
package app.domain.loyalty;

import app.loyalty.store.LoyaltyRepository;

import dagger.internal.Factory;

public final class LoyaltyUseCaseFactory implements Factory {

  public final javax.inject.Provider<LoyaltyRepository> repositoryProvider;

  public LoyaltyUseCaseFactory(javax.inject.Provider<LoyaltyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override public Object get() {
    LoyaltyRepository repository = repositoryProvider.get();
    return new FetchLoyaltyUseCase(repository);
  }
}
