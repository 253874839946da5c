/*
 * Provides ActiveDeliverySubscriptionApi for injection, built with Retrofit.create from the
 * Retrofit instance that retrofitProvider returns.
 */
package app.network.providers;

import app.delivery.subscription.dto.ActiveDeliverySubscriptionApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class SubscriptionRestClientProvider implements Factory<ActiveDeliverySubscriptionApi> {
    public final Provider<Retrofit> retrofitProvider;

    public SubscriptionRestClientProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ActiveDeliverySubscriptionApi get() {
        // The provider is called on every get() and nothing is stored, so two injections produce
        // two separate client proxies, built over whatever Retrofit each call returns.
        Retrofit retrofit = retrofitProvider.get();
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        Object create = retrofit.create(ActiveDeliverySubscriptionApi.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "retrofit.create(Subscrip\u2026nsRestClient::class.java)");
        return (ActiveDeliverySubscriptionApi) create;
    }
}
