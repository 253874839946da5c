/*
 * Dagger factory for the ShopForIngredientsRepository binding, requested by the component through
 * get(); the empty metadata annotations mark the binding as carrying no qualifier and no scope.
 */
package com.renmero.mobile.android.feature.recipes.di;

import com.renmero.mobile.android.feature.recipes.domain.repositories.ShopForIngredientsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecipesModule_ProvideShopForIngredientsRepositoryFactory implements Factory<ShopForIngredientsRepository> {
    @Override
    public final ShopForIngredientsRepository get() {
        throw null;
    }
}
