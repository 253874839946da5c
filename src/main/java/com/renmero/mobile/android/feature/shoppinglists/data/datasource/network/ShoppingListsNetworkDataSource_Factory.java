/*
 * Dagger factory type for ShoppingListsNetworkDataSource, implementing Factory so a generated
 * component can ask it for that object through get().
 */
package com.renmero.mobile.android.feature.shoppinglists.data.datasource.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingListsNetworkDataSource_Factory implements Factory<ShoppingListsNetworkDataSource> {
    @Override
    public ShoppingListsNetworkDataSource get() {
        throw null;
    }
}
