/*
 * Binds ReservedSlotApi for injection: each get() asks retrofitProvider for a Retrofit and returns
 * the client it creates for that interface.
 */
package app.network.providers;

import app.feature.delivery.slot.data.remote.api.ReservedSlotApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class SlotBookingRestClientProvider implements Factory<ReservedSlotApi> {
    public final Provider<Retrofit> retrofitProvider;

    public SlotBookingRestClientProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ReservedSlotApi get() {
        Retrofit retrofit = retrofitProvider.get();
        // Throws immediately when retrofitProvider yields null, with the parameter label as
        // message, instead of failing later inside create.
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        Object create = retrofit.create(ReservedSlotApi.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "retrofit.create(SlotBookingRestClient::class.java)");
        return (ReservedSlotApi) create;
    }
}
