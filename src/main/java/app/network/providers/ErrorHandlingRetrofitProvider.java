/*
 * Builds a Retrofit instance from six injected parts: the base URL, the OkHttp client, the
 * converter factory, the plain and Rx error-aware call adapter factories, and the stock RxJava2
 * call adapter factory. All six are fetched, checked for null one at a time, and then passed in
 * that order to RetrofitBuilder.createRetrofit. It differs from RetrofitProvider only in these
 * checks.
 */
package app.network.providers;

import app.net.retrofit.ErrorCallAdapterFactory;
import app.net.retrofit.RxErrorCallAdapterFactory;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class ErrorHandlingRetrofitProvider implements Factory {
    /**
     * The fields are declared in a different order from the constructor parameters, and callers
     * must follow the constructor order.
     */
    public final Provider<ErrorCallAdapterFactory> callErrorHandlerFactoryProvider;
    public final Provider<Converter.Factory> converterFactoryProvider;
    public final Provider<String> baseUrlProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<RxErrorCallAdapterFactory> rxJavaErrorHandlerFactoryProvider;
    public final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;

    public ErrorHandlingRetrofitProvider(Provider<String> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterFactoryProvider, Provider<ErrorCallAdapterFactory> callErrorHandlerFactoryProvider, Provider<RxErrorCallAdapterFactory> rxJavaErrorHandlerFactoryProvider, Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
        this.baseUrlProvider = baseUrlProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.converterFactoryProvider = converterFactoryProvider;
        this.callErrorHandlerFactoryProvider = callErrorHandlerFactoryProvider;
        this.rxJavaErrorHandlerFactoryProvider = rxJavaErrorHandlerFactoryProvider;
        this.rxJava2CallAdapterFactoryProvider = rxJava2CallAdapterFactoryProvider;
    }

    @Override
    public Object get() {
        // Every get() asks each provider again, so whether these parts are shared across calls
        // depends on how each provider is scoped.
        String baseUrl = this.baseUrlProvider.get();
        OkHttpClient okHttpClient = this.okHttpClientProvider.get();
        Converter.Factory converterFactory = this.converterFactoryProvider.get();
        ErrorCallAdapterFactory callErrorHandlerFactory = this.callErrorHandlerFactoryProvider.get();
        RxErrorCallAdapterFactory rxJavaErrorHandlerFactory = this.rxJavaErrorHandlerFactoryProvider.get();
        RxJava2CallAdapterFactory rxJava2CallAdapterFactory = this.rxJava2CallAdapterFactoryProvider.get();
        // A null part fails here, with its name in the message, instead of later inside the
        // Retrofit setup. The checks run in the same order as the fetches, so the first null is
        // the one reported.
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(converterFactory, "converterFactory");
        Intrinsics.checkNotNullParameter(callErrorHandlerFactory, "callErrorHandlerFactory");
        Intrinsics.checkNotNullParameter(rxJavaErrorHandlerFactory, "rxJavaErrorHandlerFactory");
        Intrinsics.checkNotNullParameter(rxJava2CallAdapterFactory, "rxJava2CallAdapterFactory");
        return RetrofitBuilder.createRetrofit(baseUrl, okHttpClient, converterFactory, callErrorHandlerFactory, rxJavaErrorHandlerFactory, rxJava2CallAdapterFactory);
    }
}
