/*
 * Registers NotificationsObserverDelegate with Dagger as a Factory binding that has no injected
 * fields of its own; the object graph calls get() whenever it needs a delegate.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationsObserverDelegate_Factory implements Factory<NotificationsObserverDelegate> {
  @Override
  public final NotificationsObserverDelegate get() {
    throw null;
  }

}
