/*
 * Supplies a PaymentWalletRestClient, a proxy that Retrofit builds for that interface from the
 * Retrofit instance this factory receives.
 */
package app.network.providers;

import com.shop.client.app.feature.checkout.payment.wallet.PaymentWalletRestClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class PaymentWalletRestClientProvider implements Factory {
    public final Provider<Retrofit> retrofitProvider;

    public PaymentWalletRestClientProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit reads a method's annotations on its first call unless the Retrofit was built to
        // validate eagerly. A bad annotation then shows up when that endpoint is first used, not
        // at this line.
        Object client = retrofit.create(PaymentWalletRestClient.class);
        Intrinsics.checkNotNullExpressionValue(client, "retrofit.create(PaymentW\u2026etRestClient::class.java)");
        return (PaymentWalletRestClient) client;
    }
}
