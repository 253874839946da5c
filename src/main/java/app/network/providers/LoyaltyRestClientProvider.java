/*
 * Supplies a LoyaltyRestClient as a proxy that Retrofit generates for that interface. It shares
 * the base URL, client and adapters of the Retrofit it came from.
 */
package app.network.providers;

import app.checkout.loyalty.redeem.LoyaltyRestClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class LoyaltyRestClientProvider implements Factory {
    public final Provider<Retrofit> retrofitProvider;

    public LoyaltyRestClientProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object client = retrofit.create(LoyaltyRestClient.class);
        // If create returned null, this check would throw at this line instead of passing null on
        // to the injection site.
        Intrinsics.checkNotNullExpressionValue(client, "retrofit.create(LoyaltyRestClient::class.java)");
        return (LoyaltyRestClient) client;
    }
}
