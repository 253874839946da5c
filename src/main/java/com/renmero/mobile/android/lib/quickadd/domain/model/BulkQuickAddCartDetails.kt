/*
 * Groups a cart's id, its slot id, a nullable total price and its per-product bulk quick-add
 * details.
 */
package com.renmero.mobile.android.lib.quickadd.domain.model

import org.joda.money.Money

data class BulkQuickAddCartDetails(
    val cartId: String,
    val slotId: String,
    val cartTotalPrice: Money?,
    val products: List<BulkQuickAddProductDetails>,
)
