/*
 * Builds an RxErrorCallAdapterFactory by pairing a stock RxJava2CallAdapterFactory with an
 * ErrorResolver. Its result type is the one that ErrorHandlingRetrofitProvider and
 * RetrofitProvider take as their Rx error handler factory.
 */
package app.network.providers;

import app.net.retrofit.ErrorResolver;
import app.net.retrofit.RxErrorCallAdapterFactory;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class RxJavaErrorHandlerFactoryProvider implements Factory {
    public final Provider<ErrorResolver> restErrorHandlerProvider;
    public final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;

    /**
     * The parameters take the adapter factory first and the error resolver second, which is the
     * reverse of the field order.
     */
    public RxJavaErrorHandlerFactoryProvider(Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider, Provider<ErrorResolver> restErrorHandlerProvider) {
        this.rxJava2CallAdapterFactoryProvider = rxJava2CallAdapterFactoryProvider;
        this.restErrorHandlerProvider = restErrorHandlerProvider;
    }

    @Override
    public Object get() {
        RxJava2CallAdapterFactory rxJava2CallAdapterFactory = this.rxJava2CallAdapterFactoryProvider.get();
        ErrorResolver errorResolver = this.restErrorHandlerProvider.get();
        // Both parts are checked before construction, the adapter factory first, so when both are
        // null the adapter factory's name is the one reported.
        Intrinsics.checkNotNullParameter(rxJava2CallAdapterFactory, "rxJava2CallAdapterFactory");
        Intrinsics.checkNotNullParameter(errorResolver, "restErrorHandler");
        return new RxErrorCallAdapterFactory(rxJava2CallAdapterFactory, errorResolver);
    }
}
