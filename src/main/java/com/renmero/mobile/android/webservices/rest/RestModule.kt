/*
 * Builds the Retrofit client for the Hilt singleton graph from a base URL, an OkHttp client, a
 * converter and three call adapter factories.
 */
package com.renmero.mobile.android.webservices.rest

import com.renmero.mobile.android.core.BuildConfigProvider
import com.renmero.mobile.android.lib.webservices.rest.errorhandler.ErrorHandlingCallAdapterFactory
import com.renmero.mobile.android.lib.webservices.rest.result.ResultCallAdapterFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

@Module
@InstallIn(SingletonComponent::class)
object RestModule {

    /**
     * Unscoped, so each injection point gets a newly created factory.
     */
    @Provides
    fun provideRxJavaCallAdapterFactory(): RxJava2CallAdapterFactory =
        RxJava2CallAdapterFactory.create()

    /**
     * Also unscoped, so each injection builds a new Retrofit. Call adapter factories are tried in
     * the order they are added, so the error-handling factory gets the first chance at a return
     * type and the RxJava one the last. validateEagerly(false) leaves service methods unchecked
     * until first use.
     */
    @Provides
    fun provideRetrofit(
        baseUrl: String,
        okHttpClient: OkHttpClient,
        converterFactory: Converter.Factory,
        rxJava2CallAdapterFactory: RxJava2CallAdapterFactory,
        errorHandlingCallAdapterFactory: ErrorHandlingCallAdapterFactory,
        resultCallAdapterFactory: ResultCallAdapterFactory,
        buildConfigProvider: BuildConfigProvider
    ): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .validateEagerly(false)
        .addConverterFactory(converterFactory)
        .addCallAdapterFactory(errorHandlingCallAdapterFactory)
        .addCallAdapterFactory(resultCallAdapterFactory)
        .addCallAdapterFactory(rxJava2CallAdapterFactory)
        .build()
}
