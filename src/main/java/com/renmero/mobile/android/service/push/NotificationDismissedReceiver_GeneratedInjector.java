/*
 * Entry point installed in the singleton component: through it, a receiver asks that component to
 * inject NotificationDismissedReceiver's members.
 */
package com.renmero.mobile.android.service.push;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = NotificationDismissedReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface NotificationDismissedReceiver_GeneratedInjector {
    /**
     * Invoked by the receiver's base class during its first onReceive, passing the receiver
     * itself.
     */
    void injectNotificationDismissedReceiver(NotificationDismissedReceiver notificationDismissedReceiver);
}
