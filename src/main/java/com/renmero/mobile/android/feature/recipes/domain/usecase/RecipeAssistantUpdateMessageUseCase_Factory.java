/*
 * Dagger factory for RecipeAssistantUpdateMessageUseCase, requested by the component through
 * get(), with empty metadata declaring no qualifier and no scope.
 */
package com.renmero.mobile.android.feature.recipes.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecipeAssistantUpdateMessageUseCase_Factory implements Factory<RecipeAssistantUpdateMessageUseCase> {

    @Override
    public final RecipeAssistantUpdateMessageUseCase get() {
        throw null;
    }
}
