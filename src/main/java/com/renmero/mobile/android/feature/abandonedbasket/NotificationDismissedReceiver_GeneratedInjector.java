/*
 * An entry point installed in SingletonComponent. Hilt_NotificationDismissedReceiver casts the
 * component to this interface and calls inject with the receiver.
 */
package com.renmero.mobile.android.feature.abandonedbasket;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value={SingletonComponent.class})
@OriginatingElement(topLevelClass=NotificationDismissedReceiver.class)
public interface NotificationDismissedReceiver_GeneratedInjector {
  void inject(NotificationDismissedReceiver notificationDismissedReceiver);
}
