/*
 * Supplies a ProductItemsRestClient by having the provided Retrofit generate an implementation of
 * that interface.
 */
package app.network.providers;

import com.shop.client.app.data.product.items.remote.ProductItemsRestClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class ProductItemsRestClientProvider implements Factory {
    public final Provider<Retrofit> retrofitProvider;

    public ProductItemsRestClientProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        // Nothing is cached in this class. Each get() fetches a Retrofit and creates a new client,
        // so any reuse has to come from how this factory is scoped where it is bound.
        Retrofit retrofit = retrofitProvider.get();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object client = retrofit.create(ProductItemsRestClient.class);
        Intrinsics.checkNotNullExpressionValue(client, "retrofit.create(ProductI\u2026msRestClient::class.java)");
        // The cast only narrows the static type, since the proxy already implements
        // ProductItemsRestClient.
        return (ProductItemsRestClient) client;
    }
}
