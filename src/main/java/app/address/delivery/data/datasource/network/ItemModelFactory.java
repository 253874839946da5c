/*
 * Assembles a DeliveryAddressNetworkDataSource from three injected providers: the address API, the
 * DTO mapper and the error handler. Each get() resolves all three in that order and passes them to
 * a new data source, so no instance is kept between calls.
 */
package app.address.delivery.data.datasource.network;

import app.address.mapper.AddressDtoMapper;

import app.net.retrofit.BaseErrorHandler;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class ItemModelFactory implements dagger.internal.Factory {
  public final Provider<DeliveryAddressApi> deliveryAddressApi;

  public final Provider<AddressDtoMapper> addressDtoMapper;

  public final Provider<BaseErrorHandler> errorHandler;

  public ItemModelFactory(Provider<DeliveryAddressApi> deliveryAddressApi, Provider<AddressDtoMapper> addressDtoMapper, Provider<BaseErrorHandler> errorHandler) {
    this.deliveryAddressApi = deliveryAddressApi;
    this.addressDtoMapper = addressDtoMapper;
    this.errorHandler = errorHandler;
  }

  @Override
  public Object get() {
    return new DeliveryAddressNetworkDataSource(deliveryAddressApi.get(), addressDtoMapper.get(), errorHandler.get());
  }
}
