/*
 * Despite the class name, the object returned is an InstantShopRestClient, which the provided
 * Retrofit generates as an implementation of that interface.
 */
package app.network.providers;

import com.shop.client.app.feature.instantshop.data.remote.api.InstantShopRestClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class NorvoLixRestClientProvider implements Factory {
    public final Provider<Retrofit> retrofitProvider;

    public NorvoLixRestClientProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = retrofitProvider.get();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Each call to create returns a new proxy, so two get() calls give two distinct client
        // objects.
        Object client = retrofit.create(InstantShopRestClient.class);
        Intrinsics.checkNotNullExpressionValue(client, "retrofit.create(InstantShopRestClient::class.java)");
        return (InstantShopRestClient) client;
    }
}
