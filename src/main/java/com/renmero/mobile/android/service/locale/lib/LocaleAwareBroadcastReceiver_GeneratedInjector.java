/*
 * Entry point installed in the singleton component: once that component implements this interface,
 * a receiver can ask it to fill LocaleAwareBroadcastReceiver's injected members.
 */
package com.renmero.mobile.android.service.locale.lib;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = LocaleAwareBroadcastReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface LocaleAwareBroadcastReceiver_GeneratedInjector {
    /**
     * Called by the receiver's base class on its first onReceive, with the receiver itself as the
     * argument.
     */
    void injectLocaleAwareBroadcastReceiver(LocaleAwareBroadcastReceiver localeAwareBroadcastReceiver);
}
