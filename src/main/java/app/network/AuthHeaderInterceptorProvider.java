/*
 * Each call builds a new header-injecting interceptor that sets the "Authorization" header from
 * the token header provider obtained at that moment.
 */
package app.network;

import app.auth.HeaderInjectInterceptor;

public final class AuthHeaderInterceptorProvider implements dagger.internal.Factory {
    /**
     * Resolved on every get(), so the interceptor holds whatever provider instance the graph hands
     * out at construction time.
     */
    public final javax.inject.Provider<TokenHeaderProvider> authProvider;

    public AuthHeaderInterceptorProvider(javax.inject.Provider<TokenHeaderProvider> authProvider) {
        this.authProvider = authProvider;
    }

    @Override
    public Object get() {
        return new HeaderInjectInterceptor("Authorization", authProvider.get());
    }
}
