/*
 * Injects dependencies into NotificationDismissedReceiver the first time onReceive runs. It takes
 * the generated component from the broadcast's context, casts it to the receiver's generated
 * injector interface and calls inject on this instance. The volatile injected flag and
 * componentManagerLock form a double-checked lock, so repeated or concurrent broadcasts inject at
 * most once.
 */
package com.renmero.mobile.android.feature.abandonedbasket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_NotificationDismissedReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object componentManagerLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                // Checked again inside the lock because another thread may have finished injection
                // while this one waited for the monitor.
                if (injected) {
                    return;
                }
                ((NotificationDismissedReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).inject((NotificationDismissedReceiver) this);
                injected = true;
            }
        }
    }
}
