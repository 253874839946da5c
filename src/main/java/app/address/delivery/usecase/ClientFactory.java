/*
 * Dagger factory that makes a new GetDeliveryLocations use case each time get is called, built
 * from the AddressLookupDataSource its provider supplies.
 */
package app.address.delivery.usecase;

import app.address.factory.AddressLookupDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientFactory implements
    Factory<GetDeliveryLocations> {
  public final Provider<AddressLookupDataSource> addressLookupDataSourceProvider;

  public ClientFactory(Provider<AddressLookupDataSource> addressLookupDataSourceProvider) {
    this.addressLookupDataSourceProvider = addressLookupDataSourceProvider;
  }

  @Override
  public GetDeliveryLocations get() {
    // The data source is taken from the provider only here, once per call, so sharing follows that
    // provider's scope.
    return new GetDeliveryLocations(addressLookupDataSourceProvider.get());
  }
}
