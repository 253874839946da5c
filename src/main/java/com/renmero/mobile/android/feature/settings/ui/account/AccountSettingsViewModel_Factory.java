/*
 * Dagger Factory for AccountSettingsViewModel with no fields and no constructor dependencies,
 * exposing only the no-argument get() method that the Factory interface requires.
 */
package com.renmero.mobile.android.feature.settings.ui.account;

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
public final class AccountSettingsViewModel_Factory implements Factory<AccountSettingsViewModel> {
  @Override
  public AccountSettingsViewModel get() {
    // always fails with a NullPointerException
    throw null;
  }
}
