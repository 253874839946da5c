/*
 * Dagger factory for CreateShoppingListResultMapper whose get() calls the no-argument constructor
 * each time, so every request receives a separate mapper and no instance is shared between
 * callers.
 */
package com.renmero.mobile.android.feature.shoppinglists.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateShoppingListResultMapper_Factory implements Factory<CreateShoppingListResultMapper> {
    @Override
    public CreateShoppingListResultMapper get() {
        return new CreateShoppingListResultMapper();
    }

    public static final class InstanceHolder {
    }
}
