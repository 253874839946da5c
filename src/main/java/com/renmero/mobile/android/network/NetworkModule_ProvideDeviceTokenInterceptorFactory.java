/*
 * Dagger Factory for an OkHttp Interceptor binding whose Provider method is get(), marked by empty
 * scope and qualifier metadata as unscoped and unqualified.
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
public final class NetworkModule_ProvideDeviceTokenInterceptorFactory implements Factory<Interceptor> {

    @Override
    public final Interceptor get() {
        throw null;
    }
}
