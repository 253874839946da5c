/*
 * Provides EventApi for injection: get() asks retrofitProvider for a Retrofit and returns
 * Retrofit's generated implementation of that interface.
 */
package app.network.providers;

import app.analytics.tracking.EventApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class WebAnalyticsRestClientProvider implements Factory<EventApi> {
    public final Provider<Retrofit> retrofitProvider;

    public WebAnalyticsRestClientProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public EventApi get() {
        Retrofit retrofit = retrofitProvider.get();
        // A null Retrofit throws here before any client is built; the cast below is valid because
        // create was passed EventApi.class.
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        Object create = retrofit.create(EventApi.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "retrofit.create(WebAnaly\u2026csRestClient::class.java)");
        return (EventApi) create;
    }
}
