/*
 * Dagger Factory creating UnavailableItemsArgsResolver through its no-argument constructor, with
 * warnings for unchecked, raw, Kotlin-internal and cast code suppressed.
 */
package com.renmero.mobile.android.feature.basket.ui;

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
public final class UnavailableItemsArgsResolver_Factory implements Factory<UnavailableItemsArgsResolver> {
  // Returns a new resolver on each call, and nothing is cached.
  @Override
  public UnavailableItemsArgsResolver get() {
    return new UnavailableItemsArgsResolver();
  }

  public static final class InstanceHolder {}
}
