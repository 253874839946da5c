/*
 * Supplies PromotionRestClient through dependency injection, building it with Retrofit.create from
 * whatever Retrofit the injected provider returns.
 */
package app.network.providers;

import app.catalogue.browse.network.PromotionRestClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class CatalogueRestClientProvider implements Factory<PromotionRestClient> {
    public final Provider<Retrofit> retrofitProvider;

    public CatalogueRestClientProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PromotionRestClient get() {
        // This class keeps no instance of its own; each get() calls the provider again and creates
        // another client from what it returns.
        Retrofit retrofit = retrofitProvider.get();
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        Object create = retrofit.create(PromotionRestClient.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "retrofit.create(Catalogu\u2026onRestClient::class.java)");
        return (PromotionRestClient) create;
    }
}
