/*
 * Copies each configured header onto every outgoing request, then passes the rebuilt request down
 * the OkHttp chain.
 */
package app.auth

import p.a.a.a.headers.HttpHeader
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(private val httpHeaders: Set<HttpHeader>) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        for (header in httpHeaders) {
            // Headers with a null value are skipped. builder.header replaces any earlier header
            // with the same name, so a later duplicate in the set wins.
            header.value?.let { value -> builder.header(header.name, value) }
        }
        return chain.proceed(builder.build())
    }
}
