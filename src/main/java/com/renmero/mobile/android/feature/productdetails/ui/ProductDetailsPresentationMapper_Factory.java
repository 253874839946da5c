/*
 * Dagger factory type for ProductDetailsPresentationMapper; through the Factory interface, the
 * dependency graph calls get() whenever a presentation mapper is requested.
 */
package com.renmero.mobile.android.feature.productdetails.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailsPresentationMapper_Factory implements Factory<ProductDetailsPresentationMapper> {
    @Override
    public final ProductDetailsPresentationMapper get() {
        throw null;
    }
}
