/*
 * Implements Dagger's Factory for the NotificationChannelFactory type imported from android.app,
 * with get as the entry point Dagger calls when the push service module's channel factory is
 * resolved.
 */
package com.renmero.mobile.android.service.push.internal.pushservice;

import android.app.NotificationChannelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PushServiceModule_NotificationChannelFactoryFactory implements Factory<NotificationChannelFactory> {
  @Override
  public final NotificationChannelFactory get() {
    throw null;
  }
}
