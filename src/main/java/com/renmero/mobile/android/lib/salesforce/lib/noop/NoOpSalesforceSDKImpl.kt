/*
 * SalesforceSDK implementation whose trackEvent drops every event, returning Unit with no side
 * effects.
 */
package com.renmero.mobile.android.lib.salesforce.lib.noop

import com.renmero.mobile.android.lib.salesforce.api.SalesforceSDK
import com.renmero.mobile.android.service.analytics.Event

class NoOpSalesforceSDKImpl : SalesforceSDK {

    override fun trackEvent(event: Event) = Unit
}
