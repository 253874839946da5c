/*
 * Dagger factory for the RecipesRestClient binding, which the component requests through get();
 * the empty qualifier and scope metadata leave it unqualified and unscoped.
 */
package com.renmero.mobile.android.feature.recipes.di;

import com.renmero.mobile.android.feature.recipes.data.RecipesRestClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecipesModule_ProvideRecipesRestClientFactory implements Factory<RecipesRestClient> {
    @Override
    public final RecipesRestClient get() {
        throw null;
    }
}
