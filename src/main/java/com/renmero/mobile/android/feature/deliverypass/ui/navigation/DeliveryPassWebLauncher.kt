/*
 * Opens DeliveryPassActivity for a given link, packing the URL and the page view id into
 * WebBrowserActivityArgs extras. The intent sets no flags, so the Context passed in must be able
 * to start an activity without FLAG_ACTIVITY_NEW_TASK.
 */
package com.renmero.mobile.android.feature.deliverypass.ui.navigation

import android.content.Context
import android.content.Intent
import com.renmero.mobile.android.core.webbrowser.WebBrowserActivityArgs
import com.renmero.mobile.android.feature.deliverypass.ui.DeliveryPassActivity
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper

class DeliveryPassWebLauncher(private val pageViewEventReporterHelper: PageViewEventReporterHelper) {

    /**
     * Cookies are kept, and addressAdded is always false for this launch.
     */
    fun start(context: Context, link: String, isModal: Boolean) {
        // The page view id is read at launch time, so the new screen carries the current page
        // view.
        context.startActivity(
            Intent(context, DeliveryPassActivity::class.java).putExtras(
                WebBrowserActivityArgs(
                    url = link,
                    clearCookies = false,
                    addressAdded = false,
                    sourcePageViewId = pageViewEventReporterHelper.getPageViewId()
                ).toBundle()
            )
        )
    }
}
