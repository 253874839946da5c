/*
 * Provides ConfigService to injection by having the Retrofit from retrofitProvider create a client
 * for that interface on every get().
 */
package app.network.providers;

import app.feature.configuration.data.remote.ConfigService;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class ConfigurationRestClientProvider implements Factory<ConfigService> {
    public final Provider<Retrofit> retrofitProvider;

    public ConfigurationRestClientProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ConfigService get() {
        Retrofit retrofit = retrofitProvider.get();
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        // Each call builds a proxy from the Retrofit just fetched; a null Retrofit was already
        // rejected by the check above, which throws first.
        Object create = retrofit.create(ConfigService.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "retrofit.create(Configur\u2026onRestClient::class.java)");
        return (ConfigService) create;
    }
}
