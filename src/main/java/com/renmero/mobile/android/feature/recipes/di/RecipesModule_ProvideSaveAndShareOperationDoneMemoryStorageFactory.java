/*
 * Dagger factory for the SaveAndShareOperationDoneMemoryStorage binding, reached by the component
 * through get(); its empty qualifier and scope metadata declare that the binding has neither a
 * qualifier nor a scope.
 */
package com.renmero.mobile.android.feature.recipes.di;

import com.renmero.mobile.android.feature.recipes.domain.SaveAndShareOperationDoneMemoryStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecipesModule_ProvideSaveAndShareOperationDoneMemoryStorageFactory implements Factory<SaveAndShareOperationDoneMemoryStorage> {
    @Override
    public final SaveAndShareOperationDoneMemoryStorage get() {
        throw null;
    }
}
