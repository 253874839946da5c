/*
 * Declares a Dagger Factory typed to ShopForIngredientsToProductDetailsNavigator. It carries
 * Dagger's scope, qualifier and DaggerGenerated markers and suppresses unchecked, raw-type and
 * Kotlin-internal warnings.
 */
package com.renmero.mobile.android.feature.recipes.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShopForIngredientsToProductDetailsNavigator_Factory implements Factory<ShopForIngredientsToProductDetailsNavigator> {
  @Override
  public final ShopForIngredientsToProductDetailsNavigator get() {
    throw null;
  }
}
