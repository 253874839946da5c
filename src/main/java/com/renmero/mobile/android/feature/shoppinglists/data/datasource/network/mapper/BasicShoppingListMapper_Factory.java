/*
 * Dagger factory for BasicShoppingListMapper whose get() calls the no-argument constructor each
 * time, so every request receives a separate mapper and no instance is shared.
 */
package com.renmero.mobile.android.feature.shoppinglists.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasicShoppingListMapper_Factory implements Factory<BasicShoppingListMapper> {
    @Override
    public BasicShoppingListMapper get() {
        return new BasicShoppingListMapper();
    }

    public static final class InstanceHolder {
    }
}
