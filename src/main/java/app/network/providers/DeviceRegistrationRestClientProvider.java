/*
 * Binds DeviceRegistrationRestClient for injection, generating it with Retrofit.create from the
 * Retrofit that retrofitProvider supplies on each get().
 */
package app.network.providers;

import app.email.client.factory.DeviceRegistrationRestClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class DeviceRegistrationRestClientProvider implements Factory<DeviceRegistrationRestClient> {
    public final Provider<Retrofit> retrofitProvider;

    public DeviceRegistrationRestClientProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public DeviceRegistrationRestClient get() {
        // No instance is cached: every get() calls retrofitProvider again and builds another
        // client, so code that wants one shared client must keep its own reference.
        Retrofit retrofit = retrofitProvider.get();
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        Object create = retrofit.create(DeviceRegistrationRestClient.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "retrofit.create(DeviceRe\u2026onRestClient::class.java)");
        return (DeviceRegistrationRestClient) create;
    }
}
