/*
 * A Dagger-generated factory implementing Factory for AbandonedBasketNotificationScheduler, so the
 * component can request a scheduler instance through its get() method.
 */
package com.renmero.mobile.android.feature.abandonedbasket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AbandonedBasketNotificationScheduler_Factory
        implements Factory<AbandonedBasketNotificationScheduler> {
    @Override
    public final AbandonedBasketNotificationScheduler get() {
        throw null;
    }
}
