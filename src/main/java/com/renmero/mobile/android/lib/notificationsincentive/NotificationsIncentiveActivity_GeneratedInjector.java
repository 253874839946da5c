/*
 * Entry point installed in the activity component that declares inject for
 * NotificationsIncentiveActivity; Hilt_NotificationsIncentiveActivity$1 casts the activity's
 * generated component to this type and calls inject once.
 */
package com.renmero.mobile.android.lib.notificationsincentive;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationsIncentiveActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NotificationsIncentiveActivity_GeneratedInjector {
  void inject(NotificationsIncentiveActivity notificationsIncentiveActivity);
}
