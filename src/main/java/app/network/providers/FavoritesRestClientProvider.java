/*
 * Supplies a FavoritesRestClient by having the Retrofit from its provider generate an
 * implementation of that interface, so its requests use that Retrofit's base URL, client and
 * factories.
 */
package app.network.providers;

import app.favorites.network.FavoritesRestClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class FavoritesRestClientProvider implements Factory {
    public final Provider<Retrofit> retrofitProvider;

    public FavoritesRestClientProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = retrofitProvider.get();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit.create returns a new proxy on each call, so each get() gives a separate client
        // object.
        Object client = retrofit.create(FavoritesRestClient.class);
        Intrinsics.checkNotNullExpressionValue(client, "retrofit.create(FavoritesRestClient::class.java)");
        return (FavoritesRestClient) client;
    }
}
