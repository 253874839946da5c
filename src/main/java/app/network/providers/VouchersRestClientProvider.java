/*
 * Binds VoucherService for injection by handing the interface class to create on the Retrofit
 * supplied by retrofitProvider.
 */
package app.network.providers;

import app.feature.checkout.data.voucher.VoucherService;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class VouchersRestClientProvider implements Factory<VoucherService> {
    public final Provider<Retrofit> retrofitProvider;

    public VouchersRestClientProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public VoucherService get() {
        Retrofit retrofit = retrofitProvider.get();
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        Object create = retrofit.create(VoucherService.class);
        // Guards the result of create: a null would throw here with this expression text as
        // message, so get() never returns null.
        Intrinsics.checkExpressionValueIsNotNull(create, "retrofit.create(VouchersRestClient::class.java)");
        return (VoucherService) create;
    }
}
