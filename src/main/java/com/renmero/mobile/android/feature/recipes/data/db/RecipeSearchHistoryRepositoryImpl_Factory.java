/*
 * Dagger factory type for RecipeSearchHistoryRepositoryImpl. Its get method yields no instance,
 * because throw null raises a NullPointerException when called.
 */
package com.renmero.mobile.android.feature.recipes.data.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecipeSearchHistoryRepositoryImpl_Factory implements Factory<RecipeSearchHistoryRepositoryImpl> {
    @Override
    public final RecipeSearchHistoryRepositoryImpl get() {
        throw null;
    }
}
