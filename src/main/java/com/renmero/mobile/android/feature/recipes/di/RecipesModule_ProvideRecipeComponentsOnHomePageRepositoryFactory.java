/*
 * Dagger factory for the RecipeComponentsOnHomePageRepository binding, reached by the component
 * through get(); the empty qualifier and scope metadata leave the binding unqualified and
 * unscoped.
 */
package com.renmero.mobile.android.feature.recipes.di;

import com.renmero.mobile.android.lib.recipes.domain.repositories.RecipeComponentsOnHomePageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecipesModule_ProvideRecipeComponentsOnHomePageRepositoryFactory implements Factory<RecipeComponentsOnHomePageRepository> {
    @Override
    public final RecipeComponentsOnHomePageRepository get() {
        throw null;
    }
}
