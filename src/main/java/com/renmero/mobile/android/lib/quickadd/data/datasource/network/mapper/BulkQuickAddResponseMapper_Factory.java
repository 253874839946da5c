/*
 * Dagger Factory binding for BulkQuickAddResponseMapper, annotated with Dagger's generated, scope
 * and qualifier metadata; get is the graph's entry point for it.
 */
package com.renmero.mobile.android.lib.quickadd.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BulkQuickAddResponseMapper_Factory implements Factory<BulkQuickAddResponseMapper> {
    @Override
    public BulkQuickAddResponseMapper get() {
        throw null;
    }
}
