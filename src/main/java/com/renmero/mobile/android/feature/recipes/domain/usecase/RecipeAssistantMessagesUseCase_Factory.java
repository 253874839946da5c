/*
 * Dagger factory for RecipeAssistantMessagesUseCase, requested by the component through get(),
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
public final class RecipeAssistantMessagesUseCase_Factory implements Factory<RecipeAssistantMessagesUseCase> {

    @Override
    public final RecipeAssistantMessagesUseCase get() {
        throw null;
    }
}
