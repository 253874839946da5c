/*
 * Dagger Factory binding for ProductUiConfigsRestClient, carrying the generated, scope and
 * qualifier metadata annotations that Dagger reads; get is the Factory entry point the injection
 * graph calls for that client.
 */
package com.renmero.mobile.android.lib.product.di;

import com.renmero.mobile.android.lib.product.data.ProductUiConfigsRestClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductUiConfigsModule_Companion_ProvideProductUiConfigsRestClientFactory implements Factory<ProductUiConfigsRestClient> {
    @Override
    public ProductUiConfigsRestClient get() {
        throw null;
    }
}
