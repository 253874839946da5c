/*
 * Dagger Factory for DeliveryPassWebNavigator with neither a qualifier nor a scope recorded, so
 * Dagger does not cache what it provides.
 */
package com.renmero.mobile.android.feature.deliverypass.ui.navigation;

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
    "KotlinInternalInJava"
})
public final class DeliveryPassWebNavigator_Factory implements Factory<DeliveryPassWebNavigator> {
  @Override
  public final DeliveryPassWebNavigator get() {
    throw null;
  }

}
