/*
 * Dagger factory for GetRecipeSearchHistoryUseCase, which the component requests through get();
 * the empty qualifier and scope metadata mean neither applies.
 */
package com.renmero.mobile.android.feature.recipes.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetRecipeSearchHistoryUseCase_Factory implements Factory<GetRecipeSearchHistoryUseCase> {

    @Override
    public final GetRecipeSearchHistoryUseCase get() {
        throw null;
    }
}
