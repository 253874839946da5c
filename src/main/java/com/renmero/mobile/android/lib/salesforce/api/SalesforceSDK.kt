/*
 * Contract for sending analytics events; it also extends CustomerUpdateListener, so implementers
 * satisfy both.
 */
package com.renmero.mobile.android.lib.salesforce.api

import com.renmero.mobile.android.core.notification.CustomerUpdateListener
import com.renmero.mobile.android.service.analytics.Event

interface SalesforceSDK : CustomerUpdateListener {
    fun trackEvent(event: Event)
}
