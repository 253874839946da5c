/*
 * Dagger Factory typed to NetworkInterceptor, with get() as the Provider method and empty scope
 * and qualifier metadata, so the binding is unscoped and unqualified.
 */
package com.renmero.mobile.android.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideRequestIdInterceptorFactory implements Factory<NetworkInterceptor> {

    @Override
    public final NetworkInterceptor get() {
        throw null;
    }
}
