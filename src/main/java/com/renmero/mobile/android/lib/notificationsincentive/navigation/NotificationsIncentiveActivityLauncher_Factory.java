/*
 * Dagger factory for NotificationsIncentiveActivityLauncher: get constructs a new launcher with no
 * arguments on each call, so the factory holds no launcher and needs no other binding in place
 * first.
 */
package com.renmero.mobile.android.lib.notificationsincentive.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsIncentiveActivityLauncher_Factory implements Factory<NotificationsIncentiveActivityLauncher> {
  @Override
  public final NotificationsIncentiveActivityLauncher get() {
    return new NotificationsIncentiveActivityLauncher();
  }

  public static final class InstanceHolder {
  }
}
