/*
 * Dagger factory type for ShoppingListMapper, implementing Factory so a generated component can
 * ask it for that mapper through get().
 */
package com.renmero.mobile.android.feature.shoppinglists.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingListMapper_Factory implements Factory<ShoppingListMapper> {
    @Override
    public ShoppingListMapper get() {
        throw null;
    }
}
