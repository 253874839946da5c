/*
 * Dagger factory type for ShoppingListAnalyticsImpl, implementing Factory so a generated component
 * can ask it for that object through get().
 */
package com.renmero.mobile.android.feature.shoppinglists.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingListAnalyticsImpl_Factory implements Factory<ShoppingListAnalyticsImpl> {
    @Override
    public ShoppingListAnalyticsImpl get() {
        throw null;
    }
}
