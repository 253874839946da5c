/*
 * Dagger factory for the RecipeSearchDatabase binding, which the component requests through get();
 * the empty qualifier and scope metadata mark it as unqualified and unscoped.
 */
package com.renmero.mobile.android.feature.recipes.di;

import com.renmero.mobile.android.feature.recipes.data.db.RecipeSearchDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecipesModule_ProvideRecipeSearchDatabaseFactory implements Factory<RecipeSearchDatabase> {
    @Override
    public final RecipeSearchDatabase get() {
        throw null;
    }
}
