/*
 * A Dagger-generated factory implementing Factory for CalculateNotificationDelayUseCase, so the
 * component can request the use case through get().
 */
package com.renmero.mobile.android.feature.abandonedbasket.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalculateNotificationDelayUseCase_Factory
        implements Factory<CalculateNotificationDelayUseCase> {
    @Override
    public final CalculateNotificationDelayUseCase get() {
        throw null;
    }
}
