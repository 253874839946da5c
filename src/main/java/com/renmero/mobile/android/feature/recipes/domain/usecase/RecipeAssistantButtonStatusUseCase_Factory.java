/*
 * Dagger factory for RecipeAssistantButtonStatusUseCase, which the component requests through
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
public final class RecipeAssistantButtonStatusUseCase_Factory implements Factory<RecipeAssistantButtonStatusUseCase> {

    @Override
    public final RecipeAssistantButtonStatusUseCase get() {
        throw null;
    }
}
