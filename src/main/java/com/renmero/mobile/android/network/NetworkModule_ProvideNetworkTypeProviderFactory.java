/*
 * Dagger Factory for NetworkTypeProvider through the Provider method get(), with scope and
 * qualifier metadata that hold no values.
 */
package com.renmero.mobile.android.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideNetworkTypeProviderFactory implements Factory<NetworkTypeProvider> {
    @Override
    public final NetworkTypeProvider get() {
        throw null;
    }
}
