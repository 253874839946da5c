/*
 * Supplies a FeaturesRestClient by asking Retrofit to generate an implementation of that
 * interface. The client's calls use the base URL, OkHttp client and adapters that the Retrofit
 * instance was built with.
 */
package app.network.providers;

import app.features.network.FeaturesRestClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class FeaturesRestClientProvider implements Factory {
    public final Provider<Retrofit> retrofitProvider;

    public FeaturesRestClientProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = retrofitProvider.get();
        // A null Retrofit throws here, naming "retrofit", before create is reached.
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object client = retrofit.create(FeaturesRestClient.class);
        Intrinsics.checkNotNullExpressionValue(client, "retrofit.create(FeaturesRestClient::class.java)");
        return (FeaturesRestClient) client;
    }
}
