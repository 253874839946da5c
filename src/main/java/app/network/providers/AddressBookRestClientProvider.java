/*
 * Supplies AddressBookApi for injection: each get() fetches a Retrofit from the injected provider
 * and has it generate an implementation of the interface.
 */
package app.network.providers;

import app.feature.address.book.data.remote.api.AddressBookApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class AddressBookRestClientProvider implements Factory<AddressBookApi> {
    public final Provider<Retrofit> retrofitProvider;

    public AddressBookRestClientProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AddressBookApi get() {
        Retrofit retrofit = retrofitProvider.get();
        // Throws at once if the provider yields null, so a missing Retrofit fails here rather than
        // inside create.
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        Object create = retrofit.create(AddressBookApi.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "retrofit.create(AddressBookRestClient::class.java)");
        return (AddressBookApi) create;
    }
}
