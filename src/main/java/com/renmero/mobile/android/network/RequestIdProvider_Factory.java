/*
 * Dagger Factory for RequestIdProvider, exposing get() as the Provider method, with scope and
 * qualifier metadata carrying no values.
 */
package com.renmero.mobile.android.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestIdProvider_Factory implements Factory<RequestIdProvider> {

    @Override
    public final RequestIdProvider get() {
        throw null;
    }
}
