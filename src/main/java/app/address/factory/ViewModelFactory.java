/*
 * Dagger factory that builds a new AddressLookupDataSource each time get is called, wrapping the
 * DeliveryLocationsRemoteSource from its provider.
 */
package app.address.factory;

import app.delivery.location.remote.DeliveryLocationsRemoteSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactory implements
    Factory<AddressLookupDataSource> {
  public final Provider<DeliveryLocationsRemoteSource> deliveryLocationsRemoteSourceProvider;

  public ViewModelFactory(
      Provider<DeliveryLocationsRemoteSource> deliveryLocationsRemoteSourceProvider) {
    this.deliveryLocationsRemoteSourceProvider = deliveryLocationsRemoteSourceProvider;
  }

  @Override
  public AddressLookupDataSource get() {
    // The remote source is resolved per call, so whether two data sources share it depends on that
    // provider's scope.
    return new AddressLookupDataSource(deliveryLocationsRemoteSourceProvider.get());
  }
}
