/*
 * Dagger Factory for SettingsViewModel with no fields and no constructor dependencies; its whole
 * contract is a single get() method that takes no arguments.
 */
package com.renmero.mobile.android.feature.settings.ui;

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
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  @Override
  public SettingsViewModel get() {
    // always fails with a NullPointerException
    throw null;
  }
}
