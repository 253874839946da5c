/*
 * Binds AreaService for injection by turning a Retrofit instance from retrofitProvider into a
 * generated client for that interface.
 */
package app.network.providers;

import app.delivery.location.remote.AreaService;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class AreaRestClientProvider implements Factory<AreaService> {
    public final Provider<Retrofit> retrofitProvider;

    public AreaRestClientProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AreaService get() {
        Retrofit retrofit = retrofitProvider.get();
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        // The returned proxy maps AreaService's annotated methods to HTTP calls; the next line's
        // string serves only as the failure message.
        Object create = retrofit.create(AreaService.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "retrofit.create(AreaRestClient::class.java)");
        return (AreaService) create;
    }
}
