/*
 * Binds CheckoutApi for injection; get() fetches a Retrofit from retrofitProvider and returns
 * Retrofit's generated client for that interface.
 */
package app.network.providers;

import app.checkout.payment.CheckoutApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class CheckoutRestClientProvider implements Factory<CheckoutApi> {
    public final Provider<Retrofit> retrofitProvider;

    public CheckoutRestClientProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CheckoutApi get() {
        Retrofit retrofit = retrofitProvider.get();
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        Object create = retrofit.create(CheckoutApi.class);
        // Throws if create produced null, so callers of get() never receive a null CheckoutApi;
        // the string is only message text.
        Intrinsics.checkExpressionValueIsNotNull(create, "retrofit.create(CheckoutRestClient::class.java)");
        return (CheckoutApi) create;
    }
}
