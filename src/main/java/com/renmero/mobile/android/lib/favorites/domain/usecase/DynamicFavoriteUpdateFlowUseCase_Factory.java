/*
 * Dagger-generated factory for DynamicFavoriteUpdateFlowUseCase, with empty qualifier and scope
 * metadata, so the binding it serves is unqualified and unscoped.
 */
package com.renmero.mobile.android.lib.favorites.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DynamicFavoriteUpdateFlowUseCase_Factory implements Factory<DynamicFavoriteUpdateFlowUseCase> {

    @Override
    public final DynamicFavoriteUpdateFlowUseCase get() {
        throw null;
    }
}
