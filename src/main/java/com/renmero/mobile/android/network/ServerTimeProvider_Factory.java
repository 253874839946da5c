/*
 * Dagger Factory for ServerTimeProvider through the Provider method get(), with empty metadata
 * annotations, so the binding declares no scope and no qualifier.
 */
package com.renmero.mobile.android.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServerTimeProvider_Factory implements Factory<ServerTimeProvider> {

    @Override
    public final ServerTimeProvider get() {
        throw null;
    }
}
