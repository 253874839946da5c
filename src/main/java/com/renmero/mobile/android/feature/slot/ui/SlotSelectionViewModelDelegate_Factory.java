/*
 * Dagger factory registered for SlotSelectionViewModelDelegate, implementing the Factory contract
 * so the component requests the slot selection delegate through get() when building consumers.
 */
package com.renmero.mobile.android.feature.slot.ui;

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
public final class SlotSelectionViewModelDelegate_Factory implements Factory<SlotSelectionViewModelDelegate> {
  @Override
  public final SlotSelectionViewModelDelegate get() {
    throw null;
  }
}
