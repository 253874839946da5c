/*
 * Provides NoOpNotificationImpl to Dagger by constructing a fresh instance with no arguments on
 * each get call; the factory needs no dependencies and keeps no state.
 */
package com.renmero.mobile.android.lib.notification.lib.noop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NoOpNotificationImpl_Factory implements Factory<NoOpNotificationImpl> {
  @Override
  public final NoOpNotificationImpl get() {
    return new NoOpNotificationImpl();
  }

  public static final class InstanceHolder {
  }
}
