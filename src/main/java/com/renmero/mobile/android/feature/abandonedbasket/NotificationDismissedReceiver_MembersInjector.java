/*
 * A Dagger MembersInjector for NotificationDismissedReceiver. The body of injectMembers is empty,
 * so calling it leaves the given instance unchanged.
 */
package com.renmero.mobile.android.feature.abandonedbasket;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NotificationDismissedReceiver_MembersInjector
        implements MembersInjector<NotificationDismissedReceiver> {
    @Override
    public void injectMembers(NotificationDismissedReceiver instance) {
    }
}
