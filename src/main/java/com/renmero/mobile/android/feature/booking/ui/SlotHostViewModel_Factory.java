/*
 * Declares the Dagger Factory type for SlotHostViewModel, implementing Factory's get() and
 * carrying Dagger's scope and qualifier metadata annotations.
 */
package com.renmero.mobile.android.feature.booking.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SlotHostViewModel_Factory implements Factory<SlotHostViewModel> {
  @Override
  public final SlotHostViewModel get() {
    throw null;
  }
}
