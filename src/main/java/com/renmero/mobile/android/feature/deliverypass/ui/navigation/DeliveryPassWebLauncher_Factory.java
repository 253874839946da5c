/*
 * Dagger Factory for DeliveryPassWebLauncher; its empty metadata annotations record no qualifier
 * or scope, and Kotlin-internal access warnings are suppressed.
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
public final class DeliveryPassWebLauncher_Factory implements Factory<DeliveryPassWebLauncher> {
  @Override
  public final DeliveryPassWebLauncher get() {
    throw null;
  }

}
