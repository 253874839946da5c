/*
 * OkHttp interceptor that, while offlineFromRocket is true, still performs the real request but
 * rewrites the response status to 503, keeping its headers and body.
 */
package com.renmero.mobile.android.lib.webservices.utils

import okhttp3.Interceptor
import okhttp3.Response

class OfflineFromRocketInterceptor : Interceptor {
    var offlineFromRocket: Boolean = false

    override fun intercept(chain: Interceptor.Chain): Response {
        if (offlineFromRocket) {
            return chain.proceed(chain.request())
                .newBuilder()
                .code(503)
                .build()
        }

        return chain.proceed(chain.request())
    }
}
