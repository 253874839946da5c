/*
 * Injects a broadcast receiver's members lazily, on its first onReceive, because Android creates
 * receivers itself and gives no earlier hook. Double-checked locking on the injected flag and the
 * lock object lets only one thread do the injection. The cast in the injection call requires
 * `this` to be a LocaleAwareBroadcastReceiver, or it throws ClassCastException.
 */
package com.renmero.mobile.android.service.locale.lib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_LocaleAwareBroadcastReceiver extends BroadcastReceiver {

    /**
     * Volatile, so a thread that reads true outside the lock also sees the fields the injector
     * wrote.
     */
    public volatile boolean injected = false;
    /**
     * Final, so every thread synchronizes on the same monitor.
     */
    public final Object lock = new Object();

    public Hilt_LocaleAwareBroadcastReceiver() {}

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injects the receiver once, on the first broadcast it gets.
        if (!injected) {
            synchronized (lock) {
                // Second check: two broadcasts that both saw false wait here, and the later one
                // finds true and skips.
                if (!injected) {
                    // The component returned for this context must implement the injector
                    // interface, or the cast throws ClassCastException.
                    LocaleAwareBroadcastReceiver_GeneratedInjector injector =
                            (LocaleAwareBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context);
                    injector.injectLocaleAwareBroadcastReceiver(
                        (LocaleAwareBroadcastReceiver) this);
                    // Set only after injection returns, so if injection throws, the flag stays
                    // false and the next broadcast retries.
                    injected = true;
                }
            }
        }
    }
}
