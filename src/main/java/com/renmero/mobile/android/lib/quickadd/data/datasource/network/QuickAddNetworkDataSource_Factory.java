/*
 * Dagger Factory binding for QuickAddNetworkDataSource, annotated with Dagger's generated, scope
 * and qualifier metadata; get is the entry point the graph calls for this source.
 */
package com.renmero.mobile.android.lib.quickadd.data.datasource.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuickAddNetworkDataSource_Factory implements Factory<QuickAddNetworkDataSource> {
    @Override
    public QuickAddNetworkDataSource get() {
        throw null;
    }
}
