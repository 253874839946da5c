/*
 * Dagger Factory typed to a finished OkHttpClient, not a builder, with get() as its Provider
 * method and empty scope and qualifier metadata marking it unscoped.
 */
package com.renmero.mobile.android.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideUnauthenticatedOkHttpClientBuilderFactory implements Factory<OkHttpClient> {

    @Override
    public final OkHttpClient get() {
        throw null;
    }
}
