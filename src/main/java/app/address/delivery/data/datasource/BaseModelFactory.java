/*
 * Builds an AddressRemoteDataSource around the network data source; each get() call resolves the
 * provider at that moment and wraps the result in a new instance, keeping nothing cached here.
 */
package app.address.delivery.data.datasource;

import app.address.delivery.data.datasource.network.DeliveryAddressNetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class BaseModelFactory implements Factory {
  public final Provider<DeliveryAddressNetworkDataSource> networkDataSource;

  public BaseModelFactory(Provider<DeliveryAddressNetworkDataSource> networkDataSource) {
    this.networkDataSource = networkDataSource;
  }

  @Override
  public Object get() {
    return new AddressRemoteDataSource(networkDataSource.get());
  }
}
