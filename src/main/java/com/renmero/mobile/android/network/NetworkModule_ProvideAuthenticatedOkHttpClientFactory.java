/*
 * Dagger Factory for an OkHttpClient binding reached through get(), the Provider method, with
 * empty scope and qualifier metadata marking it unscoped and unqualified.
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
public final class NetworkModule_ProvideAuthenticatedOkHttpClientFactory implements Factory<OkHttpClient> {

    @Override
    public final OkHttpClient get() {
        throw null;
    }
}
