/*
 * Dagger factory for KeyModule's Boolean binding: get() always returns Boolean.TRUE, the same
 * shared instance on every call; InstanceHolder declares nothing.
 */
package com.renmero.mobile.android.feature.productdetails.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
