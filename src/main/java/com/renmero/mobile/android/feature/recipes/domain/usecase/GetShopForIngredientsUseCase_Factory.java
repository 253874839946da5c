/*
 * Dagger factory for GetShopForIngredientsUseCase, reached by the component through get(), with
 * empty metadata declaring no qualifier and no scope.
 */
package com.renmero.mobile.android.feature.recipes.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetShopForIngredientsUseCase_Factory implements Factory<GetShopForIngredientsUseCase> {

    @Override
    public final GetShopForIngredientsUseCase get() {
        throw null;
    }
}
