/*
 * Dagger Factory for NetworkTypeProvider with get() as the Provider method and empty metadata, so
 * the binding has no scope and no qualifier.
 */
package com.renmero.mobile.android.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkTypeProvider_Factory implements Factory<NetworkTypeProvider> {

    @Override
    public final NetworkTypeProvider get() {
        throw null;
    }
}
