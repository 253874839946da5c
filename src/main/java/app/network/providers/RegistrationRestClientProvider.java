/*
 * Provides RegistrationApi for injection, turning the Retrofit from retrofitProvider into a
 * generated client through create.
 */
package app.network.providers;

import app.feature.registration.data.remote.RegistrationApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class RegistrationRestClientProvider implements Factory<RegistrationApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RegistrationRestClientProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RegistrationApi get() {
        Retrofit retrofit = retrofitProvider.get();
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        // Retrofit builds the implementation from RegistrationApi's annotated methods; the
        // following check throws if that came back null, so the cast never sees null.
        Object create = retrofit.create(RegistrationApi.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "retrofit.create(Registra\u2026onRestClient::class.java)");
        return (RegistrationApi) create;
    }
}
