/*
 * Dagger factory for GetRecipeSearchResultsUseCase, reached by the component through get(), with
 * empty metadata declaring no qualifier and no scope.
 */
package com.renmero.mobile.android.feature.recipes.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetRecipeSearchResultsUseCase_Factory implements Factory<GetRecipeSearchResultsUseCase> {

    @Override
    public final GetRecipeSearchResultsUseCase get() {
        throw null;
    }
}
