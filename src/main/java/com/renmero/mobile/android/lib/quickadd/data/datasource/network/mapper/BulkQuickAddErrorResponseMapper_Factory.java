/*
 * Dagger Factory for BulkQuickAddErrorResponseMapper, a mapper with no dependencies here, so get
 * only calls its no-argument constructor.
 */
package com.renmero.mobile.android.lib.quickadd.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BulkQuickAddErrorResponseMapper_Factory implements Factory<BulkQuickAddErrorResponseMapper> {
    @Override
    public BulkQuickAddErrorResponseMapper get() {
        // Each call yields a new mapper; the factory keeps no reference, so injection sites never
        // share one through it.
        return new BulkQuickAddErrorResponseMapper();
    }

    public static final class InstanceHolder {
    }

    public BulkQuickAddErrorResponseMapper_Factory() {
    }
}
