/*
 * Factory<Boolean> whose get returns Boolean.TRUE on every call and keeps no state, so each caller
 * sees the same boxed constant; InstanceHolder is an empty nested class.
 */
package com.renmero.mobile.android.feature.addresslist.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
