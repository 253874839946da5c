/*
 * Dagger Factory binding from AppModule for the Android NotificationManager system service type;
 * the factory holds no Context or other field for get() to use.
 */
package com.renmero.mobile.android.injection;

import android.app.NotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_NotificationManagerFactory implements Factory<NotificationManager> {
  @Override
  public NotificationManager get() {
    throw null;
  }
}
