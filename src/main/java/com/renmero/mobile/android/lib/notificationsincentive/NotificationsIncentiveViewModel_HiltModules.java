/*
 * Groups the two Hilt modules tied to NotificationsIncentiveViewModel: KeyModule, installed in the
 * activity-retained component, and BindsModule, installed in the singleton component. Both are
 * declared here with no provider or binding methods.
 */
package com.renmero.mobile.android.lib.notificationsincentive;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = NotificationsIncentiveViewModel.class
)
public final class NotificationsIncentiveViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }
}
