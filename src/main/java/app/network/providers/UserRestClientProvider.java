/*
 * Provides UserRestClient for injection; each get() fetches a Retrofit from retrofitProvider and
 * returns the client it creates for that interface.
 */
package app.network.providers;

import user.details.network.UserRestClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class UserRestClientProvider implements Factory<UserRestClient> {
    public final Provider<Retrofit> retrofitProvider;

    public UserRestClientProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public UserRestClient get() {
        Retrofit retrofit = retrofitProvider.get();
        // Throws if the provider gives null, with the label as message, so create always runs on a
        // real Retrofit.
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        Object create = retrofit.create(UserRestClient.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "retrofit.create(UserRestClient::class.java)");
        return (UserRestClient) create;
    }
}
