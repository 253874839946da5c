/*
 * Dagger factory for the RecipesRemoteRepo binding, requested by the component through get(); its
 * empty metadata annotations declare no qualifier and no scope for it.
 */
package com.renmero.mobile.android.feature.recipes.di;

import com.renmero.mobile.android.feature.recipes.domain.repositories.RecipesRemoteRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecipesModule_ProvideRecipeRepositoryFactory implements Factory<RecipesRemoteRepo> {
    @Override
    public final RecipesRemoteRepo get() {
        throw null;
    }
}
