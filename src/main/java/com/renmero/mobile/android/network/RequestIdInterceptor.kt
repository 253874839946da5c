/*
 * OkHttp interceptor that, after each call to the configured host, copies the response's RequestId
 * header into the consented preferences store's consentVersion and, when Crashlytics is enabled,
 * into the custom key "Last Request Id"; the response passes through unchanged.
 */
package com.renmero.mobile.android.network

import com.renmero.mobile.android.core.util.CrashlyticsUtil
import com.renmero.mobile.android.service.userconsent.api.UserConsent
import okhttp3.Interceptor
import okhttp3.Response

class RequestIdInterceptor(
    private val requestIdProvider: RequestIdProvider,
    private val crashlyticsUtil: CrashlyticsUtil,
    private val host: String?,
    @Suppress("unused") private val userConsent: UserConsent,
) : NetworkInterceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        // With a null host nothing is copied, as a URL host is never null.
        if (request.url.host == host) {
            response.header("RequestId")?.let { requestId ->
                requestIdProvider.consentedPreferencesStore.consentVersion = requestId
                if (crashlyticsUtil.isEnabled) {
                    crashlyticsUtil.crashlytics.setCustomKey("Last Request Id", requestId)
                }
            }
        }

        return response
    }
}
