/*
 * Supplies a PaymentProviderRestClient by asking the provided Retrofit to generate an
 * implementation of that interface. Its requests share that Retrofit's base URL, HTTP client and
 * adapters.
 */
package app.network.providers;

import p.a.a.a.a.d.c.wallet.payment.remote.PaymentProviderRestClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class PaymentProviderRestClientProvider implements Factory {
    public final Provider<Retrofit> retrofitProvider;

    public PaymentProviderRestClientProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = retrofitProvider.get();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit.create accepts only interface types that extend no other interface. Otherwise
        // it throws IllegalArgumentException here instead of when the client is first used.
        Object client = retrofit.create(PaymentProviderRestClient.class);
        Intrinsics.checkNotNullExpressionValue(client, "retrofit.create(PaymentP\u2026erRestClient::class.java)");
        return (PaymentProviderRestClient) client;
    }
}
