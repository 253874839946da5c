/*
 * Builds MapSlotViewModel for Dagger through the Factory interface. get() takes no dependencies
 * and returns a new instance on each call, so nothing is shared between callers.
 */
package com.renmero.mobile.android.feature.carriers.ui.layouts.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class MapSlotViewModel_Factory implements Factory<MapSlotViewModel> {
  @Override
  public final MapSlotViewModel get() {
    return new MapSlotViewModel();
  }

  public static final class InstanceHolder {
  }
}
