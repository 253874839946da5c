/*
 * Supplies an OrderEditRestClient as a Retrofit-generated implementation of that interface, taking
 * the Retrofit from its provider on every get().
 */
package app.network.providers;

import com.shop.client.app.feature.orderedit.data.remote.api.OrderEditRestClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class OrderEditRestClientProvider implements Factory {
    public final Provider<Retrofit> retrofitProvider;

    public OrderEditRestClientProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = retrofitProvider.get();
        // The Retrofit is null-checked first, so a missing instance fails with the name "retrofit"
        // in the message rather than failing inside create.
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object client = retrofit.create(OrderEditRestClient.class);
        Intrinsics.checkNotNullExpressionValue(client, "retrofit.create(OrderEditRestClient::class.java)");
        return (OrderEditRestClient) client;
    }
}
