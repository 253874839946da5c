/*
 * Supplies WalletService through injection, generating it with Retrofit.create from the Retrofit
 * that retrofitProvider returns on each get().
 */
package app.network.providers;

import app.feature.checkout.data.wallet.WalletService;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class WalletRestClientProvider implements Factory<WalletService> {
    public final Provider<Retrofit> retrofitProvider;

    public WalletRestClientProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public WalletService get() {
        // Nothing is cached between calls; each get() reads retrofitProvider again, so each
        // returned client is built over the Retrofit the provider gives at that moment.
        Retrofit retrofit = retrofitProvider.get();
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        Object create = retrofit.create(WalletService.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "retrofit.create(WalletRestClient::class.java)");
        return (WalletService) create;
    }
}
