/*
 * Dagger factory for ClearRecipeSearchHistoryUseCaseImpl, which the component requests through
 * get(); the empty qualifier and scope metadata mean neither applies.
 */
package com.renmero.mobile.android.feature.recipes.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClearRecipeSearchHistoryUseCaseImpl_Factory implements Factory<ClearRecipeSearchHistoryUseCaseImpl> {

    @Override
    public final ClearRecipeSearchHistoryUseCaseImpl get() {
        throw null;
    }
}
