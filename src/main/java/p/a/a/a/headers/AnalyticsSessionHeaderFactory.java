/*
 * Builds the Analytics-Session-Id header from the NetworkInfoProvider given by sessionIdProvider.
 */
package p.a.a.a.headers;

import app.network.NetworkInfoProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsSessionHeaderFactory implements Factory<HttpHeader> {
    public final Provider<NetworkInfoProvider> sessionIdProvider;

    public AnalyticsSessionHeaderFactory(Provider<NetworkInfoProvider> sessionIdProvider) {
        this.sessionIdProvider = sessionIdProvider;
    }

    @Override
    public HttpHeader get() {
        NetworkInfoProvider networkInfoProvider = sessionIdProvider.get();
        Intrinsics.checkParameterIsNotNull(networkInfoProvider, "analyticsSessionIdProvider");
        // NamedHeader receives an AuthTokenProvider over that NetworkInfoProvider, not a
        // precomputed string, and a null NetworkInfoProvider has already thrown above.
        return new NamedHeader("Analytics-Session-Id", new AuthTokenProvider(networkInfoProvider));
    }
}
