/*
 * Counts the products with an active regular across every checkout group and the unassigned
 * products of a cart, then reports that count with the basket id to regulars analytics.
 */
package com.renmero.mobile.android.feature.basket.domain.usecase

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.lib.regulars.RegularsAnalytics
import com.renmero.mobile.core.basket.domain.model.Cart

import java.util.UUID

class ReportRegularsInTrolleyUseCase(
    private val regularsAnalytics: RegularsAnalytics,
) {

    fun reportRegulars(
        trolley: Cart?,
        basketId: UUID,
    ) {
        // A null cart reports nothing, while a cart with no items reports 0.
        trolley ?: return

        var counter = 0
        val itemsInCheckoutGroups = trolley.checkoutGroups
            .fold(mutableListOf<ProductItem>()) { acc, checkoutGroup ->
                acc += checkoutGroup.productItems
                acc
            }
        val unassignedItems = trolley.unassignedProducts
        (unassignedItems + itemsInCheckoutGroups).forEach { productItem ->
            productItem.regular?.let {
                // Products with no regular or with an inactive one are skipped; a product listed
                // in two places counts once per listing.
                if (it.isActive()) {
                    counter++
                }
            }
        }

        regularsAnalytics.trackRegularsInTrolleyTotalCount(basketId, counter)
    }
}
