/*
 * Sealed root for order checkout events: every subclass is an Event that both the Facebook and
 * AppsFlyer reporters accept.
 */
package com.renmero.mobile.android.service.analytics.events.ordercheckout

import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.appsflyer.AppsFlyerReportable
import com.renmero.mobile.android.service.analytics.reporters.facebook.FacebookReportable

sealed class BaseOrderCheckoutEvent :
    Event(),
    FacebookReportable,
    AppsFlyerReportable
