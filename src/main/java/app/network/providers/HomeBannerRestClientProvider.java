/*
 * Provides HomeBannerApi through injection; get() fetches a Retrofit from retrofitProvider and has
 * it generate a client for the interface.
 */
package app.network.providers;

import app.feature.home.data.remote.api.HomeBannerApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class HomeBannerRestClientProvider implements Factory<HomeBannerApi> {
    public final Provider<Retrofit> retrofitProvider;

    public HomeBannerRestClientProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public HomeBannerApi get() {
        Retrofit retrofit = retrofitProvider.get();
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        Object create = retrofit.create(HomeBannerApi.class);
        // The result of create passes through this null check before the cast, so get() either
        // returns a HomeBannerApi or throws.
        Intrinsics.checkExpressionValueIsNotNull(create, "retrofit.create(HomeBannerRestClient::class.java)");
        return (HomeBannerApi) create;
    }
}
