/*
 * Dagger factory that builds a DateHeaderInterceptor that writes into the injected ClockSkewState.
 */
package app.network;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DateHeaderInterceptorFactory implements Factory {
    public final Provider<ClockSkewState> storeProvider;

    public DateHeaderInterceptorFactory(Provider<ClockSkewState> provider) {
        this.storeProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        ClockSkewState store = this.storeProvider.get();
        // A new interceptor is made per call, and it records skew into whichever state object the
        // provider returns.
        return new DateHeaderInterceptor(store);
    }
}
