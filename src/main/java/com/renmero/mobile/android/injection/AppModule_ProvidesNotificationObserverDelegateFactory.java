/*
 * Dagger factory whose Factory type is NotificationsObserver, though its name speaks of a
 * delegate; it stores no dependencies and defines only get.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationsObserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesNotificationObserverDelegateFactory implements Factory<NotificationsObserver> {
    @Override
    public final NotificationsObserver get() {
        throw null;
    }
}
