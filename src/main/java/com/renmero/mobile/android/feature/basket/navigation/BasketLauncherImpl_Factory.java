/*
 * Dagger Factory for BasketLauncherImpl with empty qualifier and scope metadata. The suppressed
 * warnings cover unchecked, raw-type, Kotlin-internal and cast checks.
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
public final class BasketLauncherImpl_Factory implements Factory<BasketLauncherImpl> {
  @Override
  public BasketLauncherImpl get() {
    throw null;
  }
}
