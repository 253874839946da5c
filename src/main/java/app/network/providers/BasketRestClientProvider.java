/*
 * Provides BasketApi by pulling a Retrofit from its provider on each get() and calling create with
 * the interface class.
 */
package app.network.providers;

import app.basket.api.BasketApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class BasketRestClientProvider implements Factory<BasketApi> {
    public final Provider<Retrofit> retrofitProvider;

    public BasketRestClientProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public BasketApi get() {
        Retrofit retrofit = retrofitProvider.get();
        // A null Retrofit throws here and nothing is built; the string names the parameter in the
        // exception message.
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        Object create = retrofit.create(BasketApi.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "retrofit.create(BasketRestClient::class.java)");
        return (BasketApi) create;
    }
}
