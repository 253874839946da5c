/*
 * Supplies a LoginRestClient by having the provided Retrofit generate an implementation of that
 * interface. Its methods run through that Retrofit's OkHttp client, converter and call adapters.
 */
package app.network.providers;

import com.shop.client.app.feature.login.data.remote.api.LoginRestClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class LoginRestClientProvider implements Factory {
    public final Provider<Retrofit> retrofitProvider;

    public LoginRestClientProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = retrofitProvider.get();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object client = retrofit.create(LoginRestClient.class);
        Intrinsics.checkNotNullExpressionValue(client, "retrofit.create(LoginRestClient::class.java)");
        // The cast cannot fail at run time, because the proxy returned by create implements the
        // requested interface.
        return (LoginRestClient) client;
    }
}
