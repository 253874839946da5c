/*
 * Dagger factory that builds an OkHttpClient from the injected builder after installing the
 * injected Authenticator.
 */
package app.network;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;

public final class AuthenticatedClientFactory implements Factory {
    public final Provider<Authenticator> authenticatorProvider;
    public final Provider<OkHttpClient.Builder> builderProvider;

    public AuthenticatedClientFactory(Provider<OkHttpClient.Builder> provider, Provider<Authenticator> provider2) {
        this.builderProvider = provider;
        this.authenticatorProvider = provider2;
    }

    @Override // javax.inject.Provider
    public Object get() {
        OkHttpClient.Builder builder = this.builderProvider.get();
        Authenticator authenticator = this.authenticatorProvider.get();
        // This changes the builder object received from the provider. If that provider returns a
        // shared builder, later clients built from it also carry this authenticator. OkHttp calls
        // the authenticator when a response asks for credentials, such as a 401.
        builder.authenticator(authenticator);
        OkHttpClient build = builder.build();
        Objects.requireNonNull(build, "Cannot return null from a non-@Nullable @Provides method");
        return build;
    }
}
