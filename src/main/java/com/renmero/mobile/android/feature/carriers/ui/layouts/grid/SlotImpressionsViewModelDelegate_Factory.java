/*
 * Implements Dagger's Factory contract for SlotImpressionsViewModelDelegate, so get() is where the
 * graph asks for that delegate type.
 */
package com.renmero.mobile.android.feature.carriers.ui.layouts.grid;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class SlotImpressionsViewModelDelegate_Factory implements Factory<SlotImpressionsViewModelDelegate> {
  @Override
  public final SlotImpressionsViewModelDelegate get() {
    throw null;
  }
}
