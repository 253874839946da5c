/*
 * Dagger factory for SaveRecipeSearchTermWhenUserLoggedInUseCase, reached by the component through
 * get(), with empty metadata recording neither a qualifier nor a scope.
 */
package com.renmero.mobile.android.feature.recipes.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SaveRecipeSearchTermWhenUserLoggedInUseCase_Factory implements Factory<SaveRecipeSearchTermWhenUserLoggedInUseCase> {

    @Override
    public final SaveRecipeSearchTermWhenUserLoggedInUseCase get() {
        throw null;
    }
}
