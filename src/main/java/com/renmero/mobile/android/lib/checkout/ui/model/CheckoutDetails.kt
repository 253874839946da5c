/*
 * Holds the checkout summary shown at checkout: the estimated total and its optional taxation,
 * loyalty points, the order-editing flag and the fulfillment.
 */
package com.renmero.mobile.android.lib.checkout.ui.model

import com.renmero.mobile.android.core.common.domain.Taxation
import com.renmero.mobile.core.basket.domain.model.Fulfillment

data class CheckoutDetails(
    val totalEstimated: String,
    val totalEstimatedTaxation: Taxation?,
    val loyaltyPoints: String?,
    val isEditingOrder: Boolean,
    val fulfillment: Fulfillment?
)
