/*
 * Dagger factory registered for NextAvailableSlotPresentationMapperImpl; it implements the Factory
 * contract, so the generated component requests that mapper through its get() method.
 */
package com.renmero.mobile.android.feature.slot.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class NextAvailableSlotPresentationMapperImpl_Factory implements Factory<NextAvailableSlotPresentationMapperImpl> {
  @Override
  public final NextAvailableSlotPresentationMapperImpl get() {
    throw null;
  }
}
