/*
 * Dagger factory for RecipeAssistantSaveMinimiseStatusUseCase, which the component reaches through
 * get(); the empty qualifier and scope metadata mean neither applies to it.
 */
package com.renmero.mobile.android.feature.recipes.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecipeAssistantSaveMinimiseStatusUseCase_Factory implements Factory<RecipeAssistantSaveMinimiseStatusUseCase> {

    @Override
    public final RecipeAssistantSaveMinimiseStatusUseCase get() {
        throw null;
    }
}
