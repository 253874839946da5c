/*
 * Pairs a Basket with a list of UnavailableItem values, returned as one result.
 */
package com.renmero.mobile.android.lib.promotion.domain

import com.renmero.mobile.android.core.common.domain.model.orderchanges.UnavailableItem
import com.renmero.mobile.core.basket.domain.model.Basket

data class AddPromotionResult(
    val basket: Basket,
    val unavailableItems: List<UnavailableItem>,
)
