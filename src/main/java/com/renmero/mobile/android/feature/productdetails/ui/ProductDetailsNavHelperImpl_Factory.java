/*
 * Dagger factory type for ProductDetailsNavHelperImpl; through the Factory interface, the
 * dependency graph calls get() whenever the helper is requested.
 */
package com.renmero.mobile.android.feature.productdetails.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailsNavHelperImpl_Factory implements Factory<ProductDetailsNavHelperImpl> {
    @Override
    public final ProductDetailsNavHelperImpl get() {
        throw null;
    }
}
