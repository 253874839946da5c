/*
 * Each get() creates a new Chucker HTTP inspection interceptor bound to the Context that the
 * injected provider supplies.
 */
package app.network;

import android.content.Context;

public final class ContextWrapperProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;

    public ContextWrapperProvider(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new com.chuckerteam.chucker.api.ChuckerInterceptor(contextProvider.get());
    }
}
