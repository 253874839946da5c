/*
 * Base for add-to-basket events. Subclasses are Events that implement the Facebook, AppsFlyer and
 * Salesforce reportable interfaces, so AddSingleItemToBasket and AddToBasketEventOld carry those
 * markers without declaring them themselves.
 */
package com.renmero.mobile.android.service.analytics.events.addtobasket

import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.appsflyer.AppsFlyerReportable
import com.renmero.mobile.android.service.analytics.reporters.facebook.FacebookReportable
import com.renmero.mobile.android.service.analytics.reporters.salesforce.SalesforceReportable

open class BaseAddToBasket(
    pageId: PageId,
    retailerProductId: RetailerProductReference
) : Event(),
    FacebookReportable,
    AppsFlyerReportable,
    SalesforceReportable
