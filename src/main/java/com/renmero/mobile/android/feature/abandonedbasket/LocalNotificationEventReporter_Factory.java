/*
 * A Dagger-generated factory implementing Factory for LocalNotificationEventReporter, so the
 * component obtains the reporter through get().
 */
package com.renmero.mobile.android.feature.abandonedbasket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalNotificationEventReporter_Factory
        implements Factory<LocalNotificationEventReporter> {
    @Override
    public final LocalNotificationEventReporter get() {
        throw null;
    }
}
