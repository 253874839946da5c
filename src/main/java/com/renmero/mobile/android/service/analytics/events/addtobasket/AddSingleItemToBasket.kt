/*
 * Records one product added to the basket, with page, quantity, price and customer details, and
 * builds no Firebase bundle of its own beyond what BaseAddToBasket provides.
 */
package com.renmero.mobile.android.service.analytics.events.addtobasket

import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.service.analytics.PageId

import org.joda.money.Money

data class AddSingleItemToBasket(
    val pageId: PageId,
    val retailerProductId: RetailerProductReference,
    val quantity: Long,
    val price: Money?,
    val customerId: String?,
    val ordersCountForLast90Days: Int?,
    val hasActiveSubscription: Boolean,
) : BaseAddToBasket(pageId, retailerProductId)
