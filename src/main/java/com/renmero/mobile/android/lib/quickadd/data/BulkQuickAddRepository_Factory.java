/*
 * Dagger Factory binding for BulkQuickAddRepository, annotated with Dagger's generated, scope and
 * qualifier metadata; get is the graph's entry point for it.
 */
package com.renmero.mobile.android.lib.quickadd.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BulkQuickAddRepository_Factory implements Factory<BulkQuickAddRepository> {
    @Override
    public BulkQuickAddRepository get() {
        throw null;
    }
}
