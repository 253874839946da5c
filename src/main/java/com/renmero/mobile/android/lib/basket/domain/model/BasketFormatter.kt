/*
 * Turns a Basket into display values: delivery details, total price text, item count and delivery
 * slot text. All but the count may be null.
 */
package com.renmero.mobile.android.lib.basket.domain.model

import com.renmero.mobile.android.core.common.domain.model.DeliveryDetails
import com.renmero.mobile.core.basket.domain.model.Basket

interface BasketFormatter {

    fun getDeliveryDetails(basket: Basket): DeliveryDetails?

    fun formatTotalPrice(basket: Basket): String?

    fun getItemCount(basket: Basket): Int

    fun formatDeliverySlot(basket: Basket): String?
}
