/*
 * Dagger Factory for AccountSettingToManageAllNotificationsNavigator; it holds no fields or
 * providers, and empty qualifier and scope metadata make the binding unqualified and unscoped.
 */
package com.renmero.mobile.android.feature.settings.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountSettingToManageAllNotificationsNavigator_Factory implements Factory<AccountSettingToManageAllNotificationsNavigator> {
  @Override
  public AccountSettingToManageAllNotificationsNavigator get() {
    throw null;
  }
}
