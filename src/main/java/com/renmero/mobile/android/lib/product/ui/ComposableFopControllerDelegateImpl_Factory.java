/*
 * Dagger Factory binding for ComposableFopControllerDelegateImpl, annotated with Dagger's
 * generated, scope and qualifier metadata; get is the entry point the graph calls for this
 * delegate.
 */
package com.renmero.mobile.android.lib.product.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComposableFopControllerDelegateImpl_Factory implements Factory<ComposableFopControllerDelegateImpl> {
    @Override
    public ComposableFopControllerDelegateImpl get() {
        throw null;
    }
}
