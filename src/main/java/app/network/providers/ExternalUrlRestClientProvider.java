/*
 * Supplies ContactDetailsUrlRestClient to injection by asking retrofitProvider for a Retrofit and
 * returning the client Retrofit creates for that interface.
 */
package app.network.providers;

import app.contactdetails.data.remote.ContactDetailsUrlRestClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class ExternalUrlRestClientProvider implements Factory<ContactDetailsUrlRestClient> {
    public final Provider<Retrofit> retrofitProvider;

    public ExternalUrlRestClientProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ContactDetailsUrlRestClient get() {
        Retrofit retrofit = retrofitProvider.get();
        // Throws if the provider returned null; only after this does create run, so a missing
        // Retrofit never reaches the proxy generation step.
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        Object create = retrofit.create(ContactDetailsUrlRestClient.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "retrofit.create(External\u2026rlRestClient::class.java)");
        return (ContactDetailsUrlRestClient) create;
    }
}
