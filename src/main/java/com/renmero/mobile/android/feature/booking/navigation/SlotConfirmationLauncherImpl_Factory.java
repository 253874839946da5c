/*
 * Dagger Factory for SlotConfirmationLauncherImpl; every get() call builds a new instance with the
 * no-argument constructor and keeps no reference to it.
 */
package com.renmero.mobile.android.feature.booking.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SlotConfirmationLauncherImpl_Factory implements Factory<SlotConfirmationLauncherImpl> {
  @Override
  public final SlotConfirmationLauncherImpl get() {
    return new SlotConfirmationLauncherImpl();
  }

  public static final class InstanceHolder {
  }
}
