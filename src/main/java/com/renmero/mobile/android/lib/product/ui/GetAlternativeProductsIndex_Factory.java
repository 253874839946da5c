/*
 * Dagger Factory for GetAlternativeProductsIndex, a type built here with no dependencies, so get
 * calls its no-argument constructor.
 */
package com.renmero.mobile.android.lib.product.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAlternativeProductsIndex_Factory implements Factory<GetAlternativeProductsIndex> {
    @Override
    public GetAlternativeProductsIndex get() {
        // A new object is built on every call and nothing is cached, so each injection site gets
        // its own instance.
        return new GetAlternativeProductsIndex();
    }

    public static final class InstanceHolder {
    }

    public GetAlternativeProductsIndex_Factory() {
    }
}
