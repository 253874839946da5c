/*
 * Dagger factory registered for BookSlotNavigator, implementing the Factory contract so the
 * component requests the navigator by calling get().
 */
package com.renmero.mobile.android.feature.slot.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * These annotations carry Dagger metadata, and the suppressions silence unchecked, raw-type and
 * Kotlin-internal access warnings in this generated class.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BookSlotNavigator_Factory implements Factory<BookSlotNavigator> {
  @Override
  public final BookSlotNavigator get() {
    throw null;
  }
}
