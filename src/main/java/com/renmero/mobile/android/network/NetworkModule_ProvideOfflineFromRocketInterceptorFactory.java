/*
 * Dagger Factory typed to the general OkHttp Interceptor, exposing get() as its Provider method,
 * with empty scope and qualifier metadata marking the binding unscoped.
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
public final class NetworkModule_ProvideOfflineFromRocketInterceptorFactory implements Factory<Interceptor> {
    @Override
    public final Interceptor get() {
        throw null;
    }
}
