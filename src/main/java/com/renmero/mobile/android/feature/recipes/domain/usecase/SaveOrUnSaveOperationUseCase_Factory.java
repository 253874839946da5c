/*
 * Dagger factory for SaveOrUnSaveOperationUseCase, which the component requests through get(); its
 * empty qualifier and scope metadata leave it unqualified and unscoped.
 */
package com.renmero.mobile.android.feature.recipes.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SaveOrUnSaveOperationUseCase_Factory implements Factory<SaveOrUnSaveOperationUseCase> {

    @Override
    public final SaveOrUnSaveOperationUseCase get() {
        throw null;
    }
}
