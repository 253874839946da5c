/*
 * Dagger Factory binding for AlternativesFragmentDelegate, annotated with Dagger's generated,
 * scope and qualifier metadata; get is the entry point the graph calls for it.
 */
package com.renmero.mobile.android.lib.product.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlternativesFragmentDelegate_Factory implements Factory<AlternativesFragmentDelegate> {
    @Override
    public AlternativesFragmentDelegate get() {
        throw null;
    }
}
