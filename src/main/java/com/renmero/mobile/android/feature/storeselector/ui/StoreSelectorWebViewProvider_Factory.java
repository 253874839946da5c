/*
 * Dagger factory typed for StoreSelectorWebViewProvider. Its get never returns an instance,
 * because throw null raises a NullPointerException on each call.
 */
package com.renmero.mobile.android.feature.storeselector.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreSelectorWebViewProvider_Factory implements Factory<StoreSelectorWebViewProvider> {
    @Override
    public StoreSelectorWebViewProvider get() {
        throw null;
    }
}
