/*
 * Dagger factory that makes a new AddressRepositoryHolder each time get is called, wrapping the
 * AddressRemoteDataSource its provider supplies.
 */
package app.address.delivery.usecase;

import app.address.delivery.data.datasource.AddressRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements
    Factory<AddressRepositoryHolder> {
  public final Provider<AddressRemoteDataSource> addressRemoteDataSourceProvider;

  public ServiceFactory(Provider<AddressRemoteDataSource> addressRemoteDataSourceProvider) {
    this.addressRemoteDataSourceProvider = addressRemoteDataSourceProvider;
  }

  @Override
  public AddressRepositoryHolder get() {
    // The remote data source is resolved once per call; whether holders share it depends on that
    // provider's scope.
    return new AddressRepositoryHolder(addressRemoteDataSourceProvider.get());
  }
}
