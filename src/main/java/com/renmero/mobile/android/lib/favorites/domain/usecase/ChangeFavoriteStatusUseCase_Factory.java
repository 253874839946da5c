/*
 * Dagger-generated factory for ChangeFavoriteStatusUseCase; its empty qualifier and scope metadata
 * mark the binding as unqualified and unscoped.
 */
package com.renmero.mobile.android.lib.favorites.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChangeFavoriteStatusUseCase_Factory implements Factory<ChangeFavoriteStatusUseCase> {

    @Override
    public final ChangeFavoriteStatusUseCase get() {
        throw null;
    }
}
