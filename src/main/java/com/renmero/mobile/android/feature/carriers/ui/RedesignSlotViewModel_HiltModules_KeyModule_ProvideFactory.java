/*
 * Provides a Boolean for RedesignSlotViewModel's key module. get() takes no dependencies and
 * always answers true.
 */
package com.renmero.mobile.android.feature.carriers.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RedesignSlotViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Returns the Boolean.TRUE constant rather than a new Boolean, so every call yields the
  // identical object.
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
