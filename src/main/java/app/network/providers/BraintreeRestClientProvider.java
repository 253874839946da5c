/*
 * Produces BraintreeRestApi for injection: get() asks retrofitProvider for a Retrofit and returns
 * the client Retrofit generates for that interface.
 */
package app.network.providers;

import app.checkout.wallet.BraintreeRestApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class BraintreeRestClientProvider implements Factory<BraintreeRestApi> {
    public final Provider<Retrofit> retrofitProvider;

    public BraintreeRestClientProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public BraintreeRestApi get() {
        Retrofit retrofit = retrofitProvider.get();
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        Object create = retrofit.create(BraintreeRestApi.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "retrofit.create(BraintreeRestClient::class.java)");
        // The cast is needed because the result of create is held in an Object variable; the
        // non-null check just before it throws if that result were null.
        return (BraintreeRestApi) create;
    }
}
