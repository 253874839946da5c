/*
 * Dagger Factory for an OkHttp Interceptor whose Provider method is get(), carrying empty scope
 * and qualifier metadata and thus neither a scope nor a qualifier.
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
public final class NetworkModule_ProvideStoreIdInterceptorFactory implements Factory<Interceptor> {
    @Override
    public final Interceptor get() {
        throw null;
    }
}
