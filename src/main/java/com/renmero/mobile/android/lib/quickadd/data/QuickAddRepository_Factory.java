/*
 * Dagger Factory binding for QuickAddRepository, annotated with Dagger's generated, scope and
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
public final class QuickAddRepository_Factory implements Factory<QuickAddRepository> {
    @Override
    public QuickAddRepository get() {
        throw null;
    }
}
