/*
 * Dagger Factory typed to NotificationsIncentiveNavigator; it keeps no fields or providers, so get
 * draws on no other binding.
 */
package com.renmero.mobile.android.lib.notificationsincentive.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsIncentiveNavigator_Factory implements Factory<NotificationsIncentiveNavigator> {
  @Override
  public final NotificationsIncentiveNavigator get() {
    throw null;
  }
}
