/*
 * A Dagger-generated factory implementing Factory for AbandonedBasketNotificationTaskBuilder,
 * through whose get() method the component requests the task builder.
 */
package com.renmero.mobile.android.feature.abandonedbasket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AbandonedBasketNotificationTaskBuilder_Factory
        implements Factory<AbandonedBasketNotificationTaskBuilder> {
    @Override
    public final AbandonedBasketNotificationTaskBuilder get() {
        throw null;
    }
}
