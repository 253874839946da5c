/*
 * Implements Dagger's Factory for RemoteNotificationMessageProcessor in the push service package,
 * with get as the entry point Dagger calls when that processor is resolved.
 */
package com.renmero.mobile.android.service.push.internal.pushservice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PushServiceModule_RemoteNotificationMessageProcessorFactory implements Factory<RemoteNotificationMessageProcessor> {
  @Override
  public final RemoteNotificationMessageProcessor get() {
    throw null;
  }
}
