/*
 * Dagger factory that builds a HeaderInterceptor from the injected set of HttpHeader values.
 */
package app.network;

import app.auth.HeaderInterceptor;
import p.a.a.a.headers.HttpHeader;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class InterceptorsFactory implements Factory {
    public final Provider<Set<HttpHeader>> interceptorsProvider;

    public InterceptorsFactory(Provider<Set<HttpHeader>> provider) {
        this.interceptorsProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // The set is passed on as given. It holds no entries that are equal to each other, and its
        // iteration order depends on the set implementation.
        Set<HttpHeader> headers = this.interceptorsProvider.get();
        return new HeaderInterceptor(headers);
    }
}
