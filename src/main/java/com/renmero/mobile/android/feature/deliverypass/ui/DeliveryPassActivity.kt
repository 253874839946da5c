/*
 * Opens a delivery pass web page in a browser activity. The start URL comes from the navigation
 * args, with the analytics session id added by WebshopUrlFactory. On a fresh start only, it
 * reports the redirect event when a source page view id is given. It also clears the app's cached
 * subscription and shows a snackbar when the args say an address was added.
 */
package com.renmero.mobile.android.feature.deliverypass.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navArgs
import com.google.android.material.snackbar.Snackbar
import com.renmero.mobile.android.core.common.activity.SnackbarBuilder
import com.renmero.mobile.android.core.webbrowser.WebBrowserActivityArgs
import com.renmero.mobile.android.lib.subscription.ui.SubscriptionsRepository
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.events.DeliveryPassSignupRedirectEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class DeliveryPassActivity : Hilt_DeliveryPassActivity() {

    @Inject
    lateinit var webshopUrlFactory: WebshopUrlFactory

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var subscriptionsRepository: SubscriptionsRepository

    private val webBrowserArgs by navArgs<WebBrowserActivityArgs>()

    override fun getInitialUrl(): String {
        // The URL from the args is passed through the injected factory, so the page gets the
        // analytics session parameter when one exists.
        return webshopUrlFactory.createUrlWithCheckoutAnalytics(webBrowserArgs.url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // savedInstanceState is null only on a first creation, so a recreation does not repeat the
        // event, the clear or the snackbar.
        if (savedInstanceState == null) {
            val sourcePageViewId = webBrowserArgs.sourcePageViewId
            if (sourcePageViewId != null) {
                analyticsManager.sendEvent(DeliveryPassSignupRedirectEvent(sourcePageViewId))
            }

            Timber.d("We're poking subscription in web, clearing known info about it in the app.")
            // Runs in lifecycleScope without blocking onCreate, and it is cancelled if the
            // activity is destroyed first.
            lifecycleScope.launch { subscriptionsRepository.clearSubscription() }

            if (webBrowserArgs.addressAdded) {
                SnackbarBuilder(this).apply {
                    this.duration = Snackbar.LENGTH_LONG
                    setMessageResId(R.string.web_view_address_added_snackbar_message)
                }.show()
            }
        }
    }
}
