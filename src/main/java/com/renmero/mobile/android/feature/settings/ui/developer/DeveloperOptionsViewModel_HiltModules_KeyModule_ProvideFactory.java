/*
 * Dagger Factory of Boolean whose get() returns Boolean.TRUE for every call without reading any
 * input or state.
 */
package com.renmero.mobile.android.feature.settings.ui.developer;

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
public final class DeveloperOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  // Empty nested class with no fields or methods.
  public static final class InstanceHolder {
  }
}
