/*
 * Dagger factory for the GetRecipeComponentsOnHomePageUseCase binding, requested by the component
 * through get(); its empty qualifier and scope metadata mean no qualifier and no scope apply.
 */
package com.renmero.mobile.android.feature.recipes.di;

import com.renmero.mobile.android.lib.recipes.domain.usecase.GetRecipeComponentsOnHomePageUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecipesModule_ProvideGetRecipeComponentOnHomePageUseCaseFactory implements Factory<GetRecipeComponentsOnHomePageUseCase> {
    @Override
    public final GetRecipeComponentsOnHomePageUseCase get() {
        throw null;
    }
}
