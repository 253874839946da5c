/*
 * Dagger factory for GetRecipeComponentsOnHomePageUseCaseImpl, which the component reaches through
 * get(); its empty qualifier and scope metadata leave it unqualified and unscoped.
 */
package com.renmero.mobile.android.feature.recipes.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetRecipeComponentsOnHomePageUseCaseImpl_Factory implements Factory<GetRecipeComponentsOnHomePageUseCaseImpl> {

    @Override
    public final GetRecipeComponentsOnHomePageUseCaseImpl get() {
        throw null;
    }
}
