/*
 * Dagger factory type for ShoppingListsRepositoryImpl, implementing Factory so a generated
 * component can ask it for that object through get().
 */
package com.renmero.mobile.android.feature.shoppinglists.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingListsRepositoryImpl_Factory implements Factory<ShoppingListsRepositoryImpl> {
    @Override
    public ShoppingListsRepositoryImpl get() {
        throw null;
    }
}
