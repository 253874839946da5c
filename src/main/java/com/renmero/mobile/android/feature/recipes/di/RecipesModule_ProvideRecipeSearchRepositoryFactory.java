/*
 * Dagger factory for the RecipeSearchHistoryRepository binding, requested by the component through
 * get(); the empty metadata annotations record that no qualifier or scope applies to it.
 */
package com.renmero.mobile.android.feature.recipes.di;

import com.renmero.mobile.android.feature.recipes.domain.repositories.RecipeSearchHistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecipesModule_ProvideRecipeSearchRepositoryFactory implements Factory<RecipeSearchHistoryRepository> {
    @Override
    public final RecipeSearchHistoryRepository get() {
        throw null;
    }
}
