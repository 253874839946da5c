/*
 * Dagger factory typed for StoreSelectorViewModel. Its get never returns one, because throw null
 * raises a NullPointerException on each call.
 */
package com.renmero.mobile.android.feature.storeselector.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreSelectorViewModel_Factory implements Factory<StoreSelectorViewModel> {
    @Override
    public StoreSelectorViewModel get() {
        throw null;
    }
}
