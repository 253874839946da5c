/*
 * Implements Dagger's Factory contract for SimpleSlotViewModel, so get() is the point where the
 * graph asks for that view model.
 */
package com.renmero.mobile.android.feature.carriers.ui.layouts.simple;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class SimpleSlotViewModel_Factory implements Factory<SimpleSlotViewModel> {
  @Override
  public final SimpleSlotViewModel get() {
    throw null;
  }
}
