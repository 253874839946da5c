/*
 * Dagger factory for the RecipeAssistantRestClient binding, which the component requests through
 * get(); the empty metadata annotations record that it has neither a qualifier nor a scope.
 */
package com.renmero.mobile.android.feature.recipes.di;

import com.renmero.mobile.android.feature.recipes.data.RecipeAssistantRestClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecipesModule_ProvideRecipeAssistantRestClientFactory implements Factory<RecipeAssistantRestClient> {
    @Override
    public final RecipeAssistantRestClient get() {
        throw null;
    }
}
