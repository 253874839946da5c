/*
 * Supplies SmartShopItemsAnalyticsMapper instances to Dagger; each get() call constructs a new
 * mapper with the argument 0, so no instance is cached or shared between callers.
 */
package com.renmero.mobile.android.feature.basket.ui.split.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SmartShopItemsAnalyticsMapper_Factory implements Factory<SmartShopItemsAnalyticsMapper> {
  @Override
  public final SmartShopItemsAnalyticsMapper get() {
    return new SmartShopItemsAnalyticsMapper(0);
  }

  public static final class InstanceHolder {
  }
}
