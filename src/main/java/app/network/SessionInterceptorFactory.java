/*
 * Dagger factory that builds a SessionIdInterceptor over the injected network-package
 * SessionStore.
 */
package app.network;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionInterceptorFactory implements Factory {
    public final Provider<SessionStore> sessionProvider;

    public SessionInterceptorFactory(Provider<SessionStore> provider) {
        this.sessionProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        SessionStore sessionStore = this.sessionProvider.get();
        // A new interceptor is made per call; other readers see the ids it records only through
        // the same store object.
        return new SessionIdInterceptor(sessionStore);
    }
}
