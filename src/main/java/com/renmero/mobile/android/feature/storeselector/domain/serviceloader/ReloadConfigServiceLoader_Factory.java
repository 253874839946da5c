/*
 * Dagger factory typed for ReloadConfigServiceLoader. Its get never returns an instance, because
 * throw null raises a NullPointerException on each call.
 */
package com.renmero.mobile.android.feature.storeselector.domain.serviceloader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReloadConfigServiceLoader_Factory implements Factory<ReloadConfigServiceLoader> {
    @Override
    public ReloadConfigServiceLoader get() {
        throw null;
    }
}
