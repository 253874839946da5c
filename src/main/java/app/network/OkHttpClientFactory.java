/*
 * Dagger factory that builds an OkHttpClient from the injected builder without adding any
 * settings.
 */
package app.network;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory {
    public final Provider<OkHttpClient.Builder> builderProvider;

    public OkHttpClientFactory(Provider<OkHttpClient.Builder> provider) {
        this.builderProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Each get() builds a new client from whatever state the builder holds at that moment.
        // requireNonNull turns a null into a NullPointerException.
        OkHttpClient build = this.builderProvider.get().build();
        Objects.requireNonNull(build, "Cannot return null from a non-@Nullable @Provides method");
        return build;
    }
}
