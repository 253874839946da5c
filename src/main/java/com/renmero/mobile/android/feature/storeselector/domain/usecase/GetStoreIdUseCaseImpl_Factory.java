/*
 * Dagger factory typed for GetStoreIdUseCaseImpl. Its get never returns one, because throw null
 * raises a NullPointerException on each call.
 */
package com.renmero.mobile.android.feature.storeselector.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetStoreIdUseCaseImpl_Factory implements Factory<GetStoreIdUseCaseImpl> {
    @Override
    public GetStoreIdUseCaseImpl get() {
        throw null;
    }
}
