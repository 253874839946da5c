/*
 * Builds a Retrofit instance from a base URL, an OkHttp client, one converter factory and three
 * call adapter factories.
 */
package app.network.providers

import app.net.retrofit.ErrorCallAdapterFactory
import app.net.retrofit.RxErrorCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

object RetrofitBuilder {
    @JvmStatic
    fun createRetrofit(baseUrl: String,
                       okHttpClient: OkHttpClient,
                       converterFactory: Converter.Factory,
                       callErrorHandlerFactory: ErrorCallAdapterFactory,
                       rxJavaErrorHandlerFactory: RxErrorCallAdapterFactory,
                       rxJava2CallAdapterFactory: RxJava2CallAdapterFactory): Retrofit {
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .validateEagerly(false)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(callErrorHandlerFactory)
                .addCallAdapterFactory(rxJavaErrorHandlerFactory)
                .addCallAdapterFactory(rxJava2CallAdapterFactory)
                .build()
    }
}
