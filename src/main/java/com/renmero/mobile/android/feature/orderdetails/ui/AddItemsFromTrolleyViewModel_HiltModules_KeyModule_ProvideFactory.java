/*
 * Provides a Boolean through Dagger's Factory interface: get hands back the shared Boolean.TRUE on
 * every call, and the nested InstanceHolder declares nothing.
 */
package com.renmero.mobile.android.feature.orderdetails.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddItemsFromTrolleyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
