/*
 * Dagger factory typed for IsRetailerRegionValidUseCase. Its get never returns an instance,
 * because throw null raises a NullPointerException on each call.
 */
package com.renmero.mobile.android.feature.storeselector.domain.usecase.regionid;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsRetailerRegionValidUseCase_Factory implements Factory<IsRetailerRegionValidUseCase> {
    @Override
    public IsRetailerRegionValidUseCase get() {
        throw null;
    }
}
