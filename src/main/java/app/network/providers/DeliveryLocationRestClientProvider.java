/*
 * Supplies DeliveryLocationService through injection: get() takes a Retrofit from retrofitProvider
 * and returns the implementation Retrofit generates for that interface.
 */
package app.network.providers;

import app.delivery.location.remote.DeliveryLocationService;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class DeliveryLocationRestClientProvider implements Factory<DeliveryLocationService> {
    public final Provider<Retrofit> retrofitProvider;

    public DeliveryLocationRestClientProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public DeliveryLocationService get() {
        Retrofit retrofit = retrofitProvider.get();
        // The null checks run in order: this one rejects a null Retrofit, and the one after create
        // rejects a null result, each throwing with its string as message.
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        Object create = retrofit.create(DeliveryLocationService.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "retrofit.create(Delivery\u2026onRestClient::class.java)");
        return (DeliveryLocationService) create;
    }
}
