/*
 * MembersInjector for SettingsFragment whose injectMembers body is empty, so calling it sets no
 * fields and leaves the instance unchanged.
 */
package com.renmero.mobile.android.feature.settings.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  @Override
  public void injectMembers(SettingsFragment instance) {
  }
}
