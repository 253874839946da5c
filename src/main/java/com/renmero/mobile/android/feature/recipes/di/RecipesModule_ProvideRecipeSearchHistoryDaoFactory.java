/*
 * Dagger factory for the RecipeSearchHistoryDao binding, reached by the component through get();
 * its empty qualifier and scope metadata mean the binding carries neither.
 */
package com.renmero.mobile.android.feature.recipes.di;

import com.renmero.mobile.android.feature.recipes.data.db.RecipeSearchHistoryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecipesModule_ProvideRecipeSearchHistoryDaoFactory implements Factory<RecipeSearchHistoryDao> {
    @Override
    public final RecipeSearchHistoryDao get() {
        throw null;
    }
}
