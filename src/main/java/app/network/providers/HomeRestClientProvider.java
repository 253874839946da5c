/*
 * Supplies a HomeRestClient as a Retrofit-generated implementation of that interface, built from
 * the Retrofit fetched on each get().
 */
package app.network.providers;

import com.shop.client.app.feature.home.data.remote.api.HomeRestClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class HomeRestClientProvider implements Factory {
    public final Provider<Retrofit> retrofitProvider;

    public HomeRestClientProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = retrofitProvider.get();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit.create accepts only an interface that extends no other interface. A class, or
        // an interface that extends another, makes it throw IllegalArgumentException.
        Object client = retrofit.create(HomeRestClient.class);
        Intrinsics.checkNotNullExpressionValue(client, "retrofit.create(HomeRestClient::class.java)");
        return (HomeRestClient) client;
    }
}
