/*
 * Dagger Factory of Boolean whose get() returns Boolean.TRUE on every call, needing no
 * dependencies; InstanceHolder is an empty nested class.
 */
package com.renmero.mobile.android.feature.shopinshop.ui.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationBarMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
