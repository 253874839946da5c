package app.network;

import app.auth.HeaderInjectInterceptor;

public final class AuthHeaderInterceptorProvider implements q0.b.c {
    public final u0.a.a<TokenHeaderProvider> authProvider;

    public AuthHeaderInterceptorProvider(u0.a.a<TokenHeaderProvider> authProvider) {
        this.authProvider = authProvider;
    }

    @Override
    public Object get() {
        // Each call builds a new interceptor for the "Authorization" header, bound to the supplied
        // header provider.
        return new HeaderInjectInterceptor("Authorization", authProvider.get());
    }
}
