/*
 * OkHttp interceptor that adds one named header to each outgoing request that lacks it, taking the
 * value from a Provider that is queried per request.
 */
package com.renmero.mobile.android.core.webservices.rest.interceptor

import java.io.IOException
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.Response

class AddMissingHeaderInterceptor(
    private val header: String,
    private val valueSupplier: Provider<String?>
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // An existing header wins: the supplier is not called and the request passes on unchanged.
        return if (originalRequest.header(header) == null) {
            val value = valueSupplier.get()
            chain.proceed(
                if (value != null) {
                    originalRequest.newBuilder().addHeader(header, value).build()
                } else {
                    // A null supplied value leaves the request without the header rather than
                    // failing.
                    originalRequest
                }
            )
        } else {
            chain.proceed(originalRequest)
        }
    }
}
