/*
 * Dagger Factory for an OkHttp Interceptor binding, exposing the Provider method get() and
 * carrying empty scope and qualifier metadata, so no scope or qualifier applies.
 */
package com.renmero.mobile.android.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideAdditionalHeadersInterceptorFactory implements Factory<Interceptor> {
    @Override
    public final Interceptor get() {
        throw null;
    }
}
