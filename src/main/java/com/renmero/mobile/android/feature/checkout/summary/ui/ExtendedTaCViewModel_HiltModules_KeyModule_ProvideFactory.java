/*
 * Dagger Factory of type Boolean whose get() returns Boolean.TRUE on every call, with no
 * dependencies and no state.
 */
package com.renmero.mobile.android.feature.checkout.summary.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExtendedTaCViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Boolean.TRUE is a shared constant, so every call returns the same object.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
