/*
 * Dagger factory that builds a fresh ProductUiConfigsMapper on each get call, since the mapper
 * takes no constructor arguments and nothing is cached between calls.
 */
package com.renmero.mobile.android.lib.product.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductUiConfigsMapper_Factory implements Factory<ProductUiConfigsMapper> {
    @Override
    public final ProductUiConfigsMapper get() {
        return new ProductUiConfigsMapper();
    }

    /**
     * Declares no members, so it holds no shared factory instance or state.
     */
    public static final class InstanceHolder {
    }
}
