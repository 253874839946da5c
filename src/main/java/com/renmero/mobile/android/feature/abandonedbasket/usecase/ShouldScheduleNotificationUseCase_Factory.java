/*
 * A Dagger-generated factory implementing Factory for ShouldScheduleNotificationUseCase, so the
 * component requests that use case through get().
 */
package com.renmero.mobile.android.feature.abandonedbasket.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShouldScheduleNotificationUseCase_Factory
        implements Factory<ShouldScheduleNotificationUseCase> {
    @Override
    public final ShouldScheduleNotificationUseCase get() {
        throw null;
    }
}
