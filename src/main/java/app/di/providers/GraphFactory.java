/*
 * Builds a VoucherRemote from a Gson instance, the voucher REST client, the basket DTO mapper and
 * a VoucherConverter. Each get() resolves all four providers left to right and passes them by
 * position to a new VoucherRemote, so their order must follow that constructor's parameters;
 * nothing is cached between calls.
 */
package app.di.providers;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.basket.mapper.BasketDtoMapper;

@SuppressWarnings("nullness")
public final class GraphFactory implements Factory {
  public final Provider<Gson> libraryProvider;

  public final Provider<VoucherRestClient> restClientProvider;

  public final Provider<BasketDtoMapper> basketDtoMapperProvider;

  public final Provider<VoucherConverter> voucherConverterProvider;

  public GraphFactory(Provider<Gson> libraryProvider, Provider<VoucherRestClient> restClientProvider, Provider<BasketDtoMapper> basketDtoMapperProvider, Provider<VoucherConverter> voucherConverterProvider) {
    this.libraryProvider = libraryProvider;
    this.restClientProvider = restClientProvider;
    this.basketDtoMapperProvider = basketDtoMapperProvider;
    this.voucherConverterProvider = voucherConverterProvider;
  }

  @Override
  public Object get() {
    return new VoucherRemote(libraryProvider.get(), restClientProvider.get(), basketDtoMapperProvider.get(), voucherConverterProvider.get());
  }
}
