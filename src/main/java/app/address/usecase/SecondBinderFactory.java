/*
 * Creates an EditAddressUseCase backed by the AddressRemoteDataSource provider; each get()
 * resolves the data source at call time and returns a fresh use case, with no caching here.
 */
package app.address.usecase;

import app.address.delivery.data.datasource.AddressRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class SecondBinderFactory implements Factory {
  public final Provider<AddressRemoteDataSource> repositoryProvider;

  public SecondBinderFactory(Provider<AddressRemoteDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return new EditAddressUseCase(repositoryProvider.get());
  }
}
