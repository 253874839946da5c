/*
 * Dagger Factory typed to OkHttp's Interceptor, exposing get() as the Provider method, with scope
 * and qualifier metadata left empty so no scope or qualifier applies.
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
public final class NetworkModule_ProvideTimeDifferenceInterceptorFactory implements Factory<Interceptor> {

    @Override
    public final Interceptor get() {
        throw null;
    }
}
