/*
 * Provides DeliveryChannelApi for injection by passing the interface class to create on the
 * Retrofit obtained from retrofitProvider.
 */
package app.network.providers;

import app.card.provider.channel.DeliveryChannelApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class DeliveryModelRestClientProvider implements Factory<DeliveryChannelApi> {
    public final Provider<Retrofit> retrofitProvider;

    public DeliveryModelRestClientProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public DeliveryChannelApi get() {
        Retrofit retrofit = retrofitProvider.get();
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        Object create = retrofit.create(DeliveryChannelApi.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "retrofit.create(Delivery\u2026elRestClient::class.java)");
        // The Object from create is cast back to DeliveryChannelApi; this holds because create was
        // given that same interface class.
        return (DeliveryChannelApi) create;
    }
}
