/*
 * Serves the key module of GridSlotViewModel through Dagger's Factory interface. get() keeps no
 * state and returns the shared Boolean.TRUE constant on every call.
 */
package com.renmero.mobile.android.feature.carriers.ui.layouts.grid;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class GridSlotViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
