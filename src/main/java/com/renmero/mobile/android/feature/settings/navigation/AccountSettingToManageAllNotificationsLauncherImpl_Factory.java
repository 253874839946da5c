/*
 * Dagger Factory for AccountSettingToManageAllNotificationsLauncherImpl, whose get() builds the
 * launcher with its no-argument constructor, so it depends on no other bindings.
 */
package com.renmero.mobile.android.feature.settings.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountSettingToManageAllNotificationsLauncherImpl_Factory implements Factory<AccountSettingToManageAllNotificationsLauncherImpl> {
  @Override
  public AccountSettingToManageAllNotificationsLauncherImpl get() {
    // Builds a new object on each call and caches nothing, so two calls return two distinct
    // launchers.
    return new AccountSettingToManageAllNotificationsLauncherImpl();
  }

  public static final class InstanceHolder {
  }
}
