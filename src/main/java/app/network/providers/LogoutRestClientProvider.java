/*
 * Supplies a LogoutRestClient, a Retrofit-generated implementation of that interface built from
 * the Retrofit this factory receives. It follows the same steps as the other rest client providers
 * here.
 */
package app.network.providers;

import com.shop.client.app.feature.login.data.remote.api.LogoutRestClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class LogoutRestClientProvider implements Factory {
    public final Provider<Retrofit> retrofitProvider;

    public LogoutRestClientProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        // The Retrofit is fetched again on every get(), so the client is built on whatever
        // instance that provider returns at that moment.
        Retrofit retrofit = retrofitProvider.get();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object client = retrofit.create(LogoutRestClient.class);
        Intrinsics.checkNotNullExpressionValue(client, "retrofit.create(LogoutRestClient::class.java)");
        return (LogoutRestClient) client;
    }
}
