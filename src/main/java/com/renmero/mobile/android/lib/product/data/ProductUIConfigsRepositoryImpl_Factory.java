/*
 * Dagger factory registered as the provider of ProductUIConfigsRepositoryImpl; the graph calls get
 * whenever that repository implementation is requested.
 */
package com.renmero.mobile.android.lib.product.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductUIConfigsRepositoryImpl_Factory implements Factory<ProductUIConfigsRepositoryImpl> {
    @Override
    public final ProductUIConfigsRepositoryImpl get() {
        throw null;
    }
}
