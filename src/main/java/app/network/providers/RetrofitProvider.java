/*
 * Builds a Retrofit instance from the same six parts as ErrorHandlingRetrofitProvider and passes
 * them straight to RetrofitBuilder.createRetrofit, without null checks of its own. The parts are a
 * base URL, an OkHttp client, a converter factory, the plain and Rx error-aware call adapter
 * factories, and the stock RxJava2 call adapter factory.
 */
package app.network.providers;

import app.net.retrofit.ErrorCallAdapterFactory;
import app.net.retrofit.RxErrorCallAdapterFactory;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class RetrofitProvider implements Factory {
    /**
     * The fields are listed in a different order from the constructor parameters, and only the
     * constructor order matters to callers.
     */
    public final Provider<ErrorCallAdapterFactory> callErrorHandlerFactoryProvider;
    public final Provider<Converter.Factory> converterFactoryProvider;
    public final Provider<String> baseUrlProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<RxErrorCallAdapterFactory> rxJavaErrorHandlerFactoryProvider;
    public final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;

    public RetrofitProvider(Provider<String> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterFactoryProvider, Provider<ErrorCallAdapterFactory> callErrorHandlerFactoryProvider, Provider<RxErrorCallAdapterFactory> rxJavaErrorHandlerFactoryProvider, Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
        this.baseUrlProvider = baseUrlProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.converterFactoryProvider = converterFactoryProvider;
        this.callErrorHandlerFactoryProvider = callErrorHandlerFactoryProvider;
        this.rxJavaErrorHandlerFactoryProvider = rxJavaErrorHandlerFactoryProvider;
        this.rxJava2CallAdapterFactoryProvider = rxJava2CallAdapterFactoryProvider;
    }

    @Override
    public Object get() {
        // Java evaluates arguments left to right, so the providers are asked in parameter order.
        // Whatever each one returns, null included, goes to createRetrofit as it is, unlike in
        // ErrorHandlingRetrofitProvider.
        return RetrofitBuilder.createRetrofit(baseUrlProvider.get(), okHttpClientProvider.get(), converterFactoryProvider.get(), callErrorHandlerFactoryProvider.get(), rxJavaErrorHandlerFactoryProvider.get(), rxJava2CallAdapterFactoryProvider.get());
    }
}
