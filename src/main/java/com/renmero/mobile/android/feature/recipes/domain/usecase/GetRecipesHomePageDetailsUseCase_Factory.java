/*
 * Dagger factory for GetRecipesHomePageDetailsUseCase, requested by the component through get(),
 * with empty metadata recording neither a qualifier nor a scope.
 */
package com.renmero.mobile.android.feature.recipes.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetRecipesHomePageDetailsUseCase_Factory implements Factory<GetRecipesHomePageDetailsUseCase> {

    @Override
    public final GetRecipesHomePageDetailsUseCase get() {
        throw null;
    }
}
