/*
 * Dagger factory for GetRecipeDetailsUseCase, requested by the component through get(), with empty
 * metadata recording no qualifier and no scope.
 */
package com.renmero.mobile.android.feature.recipes.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetRecipeDetailsUseCase_Factory implements Factory<GetRecipeDetailsUseCase> {

    @Override
    public final GetRecipeDetailsUseCase get() {
        throw null;
    }
}
