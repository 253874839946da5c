/*
 * Supplies a SearchRestClient as a Retrofit-generated implementation of that interface, using the
 * Retrofit from its provider.
 */
package app.network.providers;

import com.shop.client.app.feature.search.results.data.remote.api.SearchRestClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class SearchRestClientProvider implements Factory {
    public final Provider<Retrofit> retrofitProvider;

    public SearchRestClientProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = retrofitProvider.get();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // The proxy sends each interface method as an HTTP call through the Retrofit it came from,
        // so that instance fixes the base URL and the adapters.
        Object client = retrofit.create(SearchRestClient.class);
        Intrinsics.checkNotNullExpressionValue(client, "retrofit.create(SearchRestClient::class.java)");
        return (SearchRestClient) client;
    }
}
