/*
 * Dagger Factory typed to OkHttpClient.Builder rather than a finished client, with get() as the
 * Provider method and empty scope and qualifier metadata.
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
public final class NetworkModule_ProvideDefaultOkClientBuilderFactory implements Factory<OkHttpClient.Builder> {
    @Override
    public final OkHttpClient.Builder get() {
        throw null;
    }
}
