/*
 * Copies each outgoing OkHttp request, sets the headers from the given set on the copy and
 * proceeds down the chain with that copy.
 */
package com.renmero.mobile.android.lib.webservices.rest.interceptor

import com.google.common.collect.ImmutableSet
import com.renmero.mobile.android.core.webservices.headers.HttpHeader
import okhttp3.Interceptor
import okhttp3.Response

class AdditionalHeadersInterceptor(
    private val httpHeaders: ImmutableSet<HttpHeader>
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        httpHeaders.forEach {
            // Headers with a null value are skipped; header() replaces, rather than appends to,
            // any existing header of the same name.
            it.value?.let { headerValue ->
                builder.header(it.name, headerValue)
            }
        }
        return chain.proceed(builder.build())
    }
}
