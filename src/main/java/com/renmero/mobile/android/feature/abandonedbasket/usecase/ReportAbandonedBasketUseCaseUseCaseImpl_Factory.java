/*
 * A Dagger-generated factory implementing Factory for ReportAbandonedBasketUseCaseUseCaseImpl,
 * which the component uses through get() to obtain the implementation.
 */
package com.renmero.mobile.android.feature.abandonedbasket.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportAbandonedBasketUseCaseUseCaseImpl_Factory
        implements Factory<ReportAbandonedBasketUseCaseUseCaseImpl> {
    @Override
    public final ReportAbandonedBasketUseCaseUseCaseImpl get() {
        throw null;
    }
}
