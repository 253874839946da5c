package com.renmero.mobile.android.lib.product.ui.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory through which the component obtains a ProductUIConfigsObserverDelegate.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductUIConfigsObserverDelegate_Factory implements Factory<ProductUIConfigsObserverDelegate> {
    @Override
    public ProductUIConfigsObserverDelegate get() {
        throw null;
    }
}
