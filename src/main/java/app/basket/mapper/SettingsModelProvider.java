/*
 * Dagger factory that builds a new BasketDtoMapper on each get() call, passing it the
 * OrderSummaryLineMapper pulled from the injected provider at that moment.
 */
package app.basket.mapper;

import app.domain.mapper.OrderSummaryLineMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsModelProvider implements Factory<BasketDtoMapper> {
  public final Provider<OrderSummaryLineMapper> mapperProvider;

  public SettingsModelProvider(Provider<OrderSummaryLineMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BasketDtoMapper get() {
    return new BasketDtoMapper(mapperProvider.get());
  }
}
