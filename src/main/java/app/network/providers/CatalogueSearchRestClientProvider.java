/*
 * Provides CatalogueBrowseRestClient by asking the injected Retrofit provider for an instance and
 * having Retrofit generate the interface's implementation.
 */
package app.network.providers;

import app.catalogue.browse.network.CatalogueBrowseRestClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class CatalogueSearchRestClientProvider implements Factory<CatalogueBrowseRestClient> {
    public final Provider<Retrofit> retrofitProvider;

    public CatalogueSearchRestClientProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CatalogueBrowseRestClient get() {
        Retrofit retrofit = retrofitProvider.get();
        // Fails fast with an exception if retrofitProvider hands back null; otherwise create
        // builds a proxy whose methods issue the HTTP requests their annotations describe.
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        Object create = retrofit.create(CatalogueBrowseRestClient.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "retrofit.create(Catalogu\u2026seRestClient::class.java)");
        return (CatalogueBrowseRestClient) create;
    }
}
