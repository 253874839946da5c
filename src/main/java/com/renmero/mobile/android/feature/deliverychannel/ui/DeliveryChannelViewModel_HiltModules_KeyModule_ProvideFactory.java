/*
 * Factory for the Boolean that the ViewModel key module provides; get always returns true.
 */
package com.renmero.mobile.android.feature.deliverychannel.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryChannelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // The shared Boolean.TRUE constant, so every call returns the same object and nothing is
    // allocated.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
