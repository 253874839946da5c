/*
 * Dagger Factory for the concrete RequestPathBuilderImpl, using get() as the Provider method, with
 * empty scope and qualifier metadata marking the binding unscoped.
 */
package com.renmero.mobile.android.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestPathBuilderImpl_Factory implements Factory<RequestPathBuilderImpl> {

    @Override
    public final RequestPathBuilderImpl get() {
        throw null;
    }
}
