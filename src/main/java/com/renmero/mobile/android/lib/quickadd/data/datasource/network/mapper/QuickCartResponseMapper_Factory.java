/*
 * Dagger Factory binding for QuickCartResponseMapper with a public no-argument constructor; get is
 * the entry point the graph calls for this mapper.
 */
package com.renmero.mobile.android.lib.quickadd.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuickCartResponseMapper_Factory implements Factory<QuickCartResponseMapper> {
    @Override
    public QuickCartResponseMapper get() {
        throw null;
    }

    public QuickCartResponseMapper_Factory() {
    }
}
