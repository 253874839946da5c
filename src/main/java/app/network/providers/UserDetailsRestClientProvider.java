/*
 * Supplies UserDetailsRestClient to injection by taking a Retrofit from retrofitProvider and
 * returning the implementation Retrofit generates for that interface.
 */
package app.network.providers;

import user.details.network.UserDetailsRestClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class UserDetailsRestClientProvider implements Factory<UserDetailsRestClient> {
    public final Provider<Retrofit> retrofitProvider;

    public UserDetailsRestClientProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public UserDetailsRestClient get() {
        Retrofit retrofit = retrofitProvider.get();
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        // The Retrofit instance decides the base URL, converters and HTTP client that the
        // generated methods use; this class only picks the interface.
        Object create = retrofit.create(UserDetailsRestClient.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "retrofit.create(UserDetailsRestClient::class.java)");
        return (UserDetailsRestClient) create;
    }
}
