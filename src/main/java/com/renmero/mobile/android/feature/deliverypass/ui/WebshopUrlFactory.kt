/*
 * Rebuilds a URL and adds the current analytics session id as a query parameter when the provider
 * has one.
 */
package com.renmero.mobile.android.feature.deliverypass.ui

import androidx.core.net.toUri
import com.renmero.mobile.android.core.service.analytics.AnalyticsSessionIdProvider
import com.renmero.mobile.android.core.testing.OpenForTesting
import javax.inject.Inject

@OpenForTesting
class WebshopUrlFactory
@Inject constructor(
    private val analyticsSessionIdProvider: AnalyticsSessionIdProvider
) {

    fun createUrlWithCheckoutAnalytics(url: String): String {
        // Existing path and query are kept. For example, "path?a=1" with session "s1" becomes
        // "path?a=1&handoffAnalyticsSession=s1", and with no session the URL comes back rebuilt
        // without the parameter.
        val builder = url.toUri().buildUpon()

        analyticsSessionIdProvider.get()?.let { checkoutSessionId ->
            builder.appendQueryParameter(QPARAM_KEY_HANDOFF_ANALYTICS_SESSION_ID, checkoutSessionId.value)
        }

        return builder.build().toString()
    }

    private companion object {

        private const val QPARAM_KEY_HANDOFF_ANALYTICS_SESSION_ID = "handoffAnalyticsSession"
    }
}
