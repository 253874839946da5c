/*
 * Assembles an OkHttpClient.Builder from two injected interceptor sets plus a Chucker interceptor.
 * It applies fixed timeouts and appends an Accept-header interceptor. get() resolves all three
 * providers and delegates to the static buildClient. The caller receives an unbuilt Builder, so it
 * can still add settings before calling build().
 */
package app.network;

import app.auth.HeaderInjectInterceptor;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpClientProvider implements dagger.internal.Factory {
    /**
     * Application-level interceptors, added with addInterceptor and run once per call before
     * redirects and retries.
     */
    public final javax.inject.Provider<Set<Interceptor>> interceptorsProvider;
    /**
     * Network-level interceptors, added with addNetworkInterceptor and run for each actual network
     * request.
     */
    public final javax.inject.Provider<Set<ApiInterceptor>> networkInterceptorsProvider;
    /**
     * Despite its name, this supplies the Chucker interceptor, which is registered as the last
     * network interceptor.
     */
    public final javax.inject.Provider<com.chuckerteam.chucker.api.ChuckerInterceptor> connectivityProvider;

    public OkHttpClientProvider(javax.inject.Provider<Set<Interceptor>> provider,
                                javax.inject.Provider<Set<ApiInterceptor>> provider2,
                                javax.inject.Provider<com.chuckerteam.chucker.api.ChuckerInterceptor> provider3) {
        this.interceptorsProvider = provider;
        this.networkInterceptorsProvider = provider2;
        this.connectivityProvider = provider3;
    }

    /**
     * Static so it can be called without a factory instance; the order of the add calls is the
     * order OkHttp runs the interceptors in.
     */
    public static OkHttpClient.Builder buildClient(Set<Interceptor> interceptors,
                                                   Set<ApiInterceptor> networkInterceptors,
                                                   com.chuckerteam.chucker.api.ChuckerInterceptor connectivity) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        for (app.network.ApiInterceptor networkInterceptor : networkInterceptors) {
            builder.addNetworkInterceptor(networkInterceptor);
        }

        // Added after the injected network interceptors, so Chucker records requests and responses
        // as they stand after those interceptors have run.
        builder.addNetworkInterceptor(connectivity);

        // Connect timeout is 15000 ms (15 s); read and write timeouts are 30000 ms (30 s) each.
        builder.connectTimeout(15000L, TimeUnit.MILLISECONDS)
                .readTimeout(30000L, TimeUnit.MILLISECONDS)
                .writeTimeout(30000L, TimeUnit.MILLISECONDS);


        // Appended after the injected application interceptors, so the Accept header is set by the
        // last application interceptor before the network layer.
        builder.addInterceptor(new HeaderInjectInterceptor("Accept", AcceptHeaderProvider.INSTANCE));
        return builder;
    }

    @Override
    public Object get() {
        // The sets are passed in whatever iteration order the provided Set uses, which fixes the
        // interceptor order within each group.
        return buildClient(interceptorsProvider.get(), networkInterceptorsProvider.get(), connectivityProvider.get());
    }
}
