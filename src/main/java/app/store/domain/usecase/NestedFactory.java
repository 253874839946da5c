/*
 * Creates an UpdateStoreIdUseCase over the StoreRepository provider; the repository is resolved on
 * every get(), and a fresh use case is returned each time.
 */
package app.store.domain.usecase;

import app.store.domain.StoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class NestedFactory implements Factory {
  public final Provider<StoreRepository> storeRepository;

  public NestedFactory(Provider<StoreRepository> storeRepository) {
    this.storeRepository = storeRepository;
  }

  @Override
  public Object get() {
    return new UpdateStoreIdUseCase(storeRepository.get());
  }
}
