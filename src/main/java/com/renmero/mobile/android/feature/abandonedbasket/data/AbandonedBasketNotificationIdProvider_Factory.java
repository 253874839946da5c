/*
 * A Dagger-generated factory implementing Factory for AbandonedBasketNotificationIdProvider, which
 * the component calls through get() to obtain the id provider.
 */
package com.renmero.mobile.android.feature.abandonedbasket.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AbandonedBasketNotificationIdProvider_Factory
        implements Factory<AbandonedBasketNotificationIdProvider> {
    @Override
    public final AbandonedBasketNotificationIdProvider get() {
        throw null;
    }
}
