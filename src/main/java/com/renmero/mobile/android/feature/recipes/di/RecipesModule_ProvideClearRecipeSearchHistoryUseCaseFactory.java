/*
 * Dagger factory for the ClearRecipeSearchHistoryUseCase binding; the component requests it
 * through get(), and the empty qualifier and scope metadata mark it as unqualified and unscoped.
 */
package com.renmero.mobile.android.feature.recipes.di;

import com.renmero.mobile.android.lib.recipes.domain.usecase.ClearRecipeSearchHistoryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecipesModule_ProvideClearRecipeSearchHistoryUseCaseFactory implements Factory<ClearRecipeSearchHistoryUseCase> {
    @Override
    public final ClearRecipeSearchHistoryUseCase get() {
        throw null;
    }
}
