/*
 * Dagger factory type for AddShoppingListToBasketResultMapper, implementing Factory so a generated
 * component can ask it for that mapper through get().
 */
package com.renmero.mobile.android.feature.shoppinglists.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddShoppingListToBasketResultMapper_Factory implements Factory<AddShoppingListToBasketResultMapper> {
    @Override
    public AddShoppingListToBasketResultMapper get() {
        throw null;
    }
}
