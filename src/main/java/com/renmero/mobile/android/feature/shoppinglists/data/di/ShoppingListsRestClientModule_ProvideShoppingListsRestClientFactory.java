/*
 * Dagger factory that exposes a ShoppingListsRestClient, a type from the shared lib shoppinglists
 * data package, through get() so the feature's generated component can supply the client.
 */
package com.renmero.mobile.android.feature.shoppinglists.data.di;

import com.renmero.mobile.android.lib.shoppinglists.data.ShoppingListsRestClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingListsRestClientModule_ProvideShoppingListsRestClientFactory implements Factory<ShoppingListsRestClient> {
    @Override
    public ShoppingListsRestClient get() {
        throw null;
    }
}
