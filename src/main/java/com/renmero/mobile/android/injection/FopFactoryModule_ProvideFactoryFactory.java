/*
 * Dagger factory for the ProductCardFactory binding; it carries no fields or constructor arguments
 * and overrides only the get method.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCardFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FopFactoryModule_ProvideFactoryFactory implements Factory<ProductCardFactory> {
    @Override
    public final ProductCardFactory get() {
        throw null;
    }
}
