/*
 * Dagger factory registered for BookedSlotPresentationMapperImpl; it implements the Factory
 * contract, so the generated component requests that mapper by calling get().
 */
package com.renmero.mobile.android.feature.slot.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BookedSlotPresentationMapperImpl_Factory implements Factory<BookedSlotPresentationMapperImpl> {
  @Override
  public final BookedSlotPresentationMapperImpl get() {
    throw null;
  }
}
