/*
 * Builds a CheckoutWalkMapper for Dagger. Each call to get resolves the ProductItemMapper provider
 * and passes the result to a new mapper.
 */
package app.checkout.walk.mapper;

import app.domain.mapper.ProductItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutWalkMapperFactory implements Factory {
  public final Provider<ProductItemMapper> productDtoMapperProvider;

  public CheckoutWalkMapperFactory(Provider<ProductItemMapper> productDtoMapperProvider) {
    this.productDtoMapperProvider = productDtoMapperProvider;
  }

  @Override
  public Object get() {
    return new CheckoutWalkMapper(productDtoMapperProvider.get());
  }
}
