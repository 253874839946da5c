/*
 * Implements Dagger's Factory for the NotificationBuilderFactory type imported from android.app,
 * with get as the entry point Dagger calls when the push service module's builder factory is
 * resolved.
 */
package com.renmero.mobile.android.service.push.internal.pushservice;

import android.app.NotificationBuilderFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PushServiceModule_NotificationBuilderFactoryFactory implements Factory<NotificationBuilderFactory> {
  @Override
  public final NotificationBuilderFactory get() {
    throw null;
  }
}
