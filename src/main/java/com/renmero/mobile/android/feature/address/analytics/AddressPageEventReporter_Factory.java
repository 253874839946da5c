/*
 * A Dagger-generated factory implementing Factory for AddressPageEventReporter, so the component
 * obtains the analytics reporter through get().
 */
package com.renmero.mobile.android.feature.address.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressPageEventReporter_Factory implements Factory<AddressPageEventReporter> {
    @Override
    public final AddressPageEventReporter get() {
        throw null;
    }
}
