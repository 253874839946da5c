/*
 * Dagger factory that builds a new AddressLookupRepository from the provided AreaService each time
 * get is called.
 */
package app.address.factory;

import app.delivery.location.remote.AreaService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderFactory
    implements Factory<AddressLookupRepository> {
  public final Provider<AreaService> areaServiceProvider;

  public ProviderFactory(Provider<AreaService> areaServiceProvider) {
    this.areaServiceProvider = areaServiceProvider;
  }

  @Override
  public AddressLookupRepository get() {
    // A new repository is made every call; only the AreaService may be shared, depending on its
    // provider's scope.
    return new AddressLookupRepository(areaServiceProvider.get());
  }
}
