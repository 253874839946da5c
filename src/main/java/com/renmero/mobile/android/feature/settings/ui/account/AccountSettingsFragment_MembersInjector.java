/*
 * MembersInjector for AccountSettingsFragment. injectMembers has an empty body, so it writes no
 * fields and returns with the instance untouched.
 */
package com.renmero.mobile.android.feature.settings.ui.account;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountSettingsFragment_MembersInjector implements MembersInjector<AccountSettingsFragment> {
  @Override
  public void injectMembers(AccountSettingsFragment instance) {
  }
}
