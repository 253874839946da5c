/*
 * Dagger factory with no dependencies that creates a fresh
 * DeviceRegistrationFailedDialogLauncherImpl on every get call; nothing is cached between calls,
 * and the nested InstanceHolder class is empty.
 */
package com.renmero.mobile.android.feature.home.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceRegistrationFailedDialogLauncherImpl_Factory implements Factory<DeviceRegistrationFailedDialogLauncherImpl> {
  @Override
  public DeviceRegistrationFailedDialogLauncherImpl get() {
    return new DeviceRegistrationFailedDialogLauncherImpl();
  }

  public static final class InstanceHolder {
  }
}
