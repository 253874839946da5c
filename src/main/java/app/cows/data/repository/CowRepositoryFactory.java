/*
 * Builds a CowRepository for Dagger by resolving its REST client and its CheckoutWalkMapper.
 */
package app.cows.data.repository;

import app.checkout.walk.mapper.CheckoutWalkMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CowRepositoryFactory implements Factory {
  public final Provider<CowRestClient> restClientProvider;

  public final Provider<CheckoutWalkMapper> mapperProvider;

  public CowRepositoryFactory(Provider<CowRestClient> restClientProvider,
      Provider<CheckoutWalkMapper> mapperProvider) {
    this.restClientProvider = restClientProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public Object get() {
    // The client comes first and the mapper second, matching the constructor; a new repository is
    // created on every call.
    return new CowRepository(restClientProvider.get(), mapperProvider.get());
  }
}
