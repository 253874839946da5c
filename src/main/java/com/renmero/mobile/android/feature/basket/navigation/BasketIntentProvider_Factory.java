/*
 * Dagger Factory that builds BasketIntentProvider through its no-argument constructor, with empty
 * qualifier and scope metadata.
 */
package com.renmero.mobile.android.feature.basket.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BasketIntentProvider_Factory implements Factory<BasketIntentProvider> {
  // Returns a new BasketIntentProvider on every call, so no two get() calls share an instance.
  @Override
  public BasketIntentProvider get() {
    return new BasketIntentProvider();
  }

  public static final class InstanceHolder {}
}
