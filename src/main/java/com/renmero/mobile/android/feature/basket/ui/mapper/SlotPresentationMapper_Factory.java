/*
 * Registers SlotPresentationMapper with Dagger through a final Factory implementation that holds
 * no state and receives no constructor arguments or providers.
 */
package com.renmero.mobile.android.feature.basket.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SlotPresentationMapper_Factory implements Factory<SlotPresentationMapper> {
  @Override
  public SlotPresentationMapper get() {
    throw null;
  }
}
