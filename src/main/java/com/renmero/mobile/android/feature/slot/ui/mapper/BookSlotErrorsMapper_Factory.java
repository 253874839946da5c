/*
 * Dagger factory registered for BookSlotErrorsMapper; it implements the Factory contract, so the
 * component requests the booking error mapper by calling get().
 */
package com.renmero.mobile.android.feature.slot.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BookSlotErrorsMapper_Factory implements Factory<BookSlotErrorsMapper> {
  @Override
  public final BookSlotErrorsMapper get() {
    throw null;
  }
}
