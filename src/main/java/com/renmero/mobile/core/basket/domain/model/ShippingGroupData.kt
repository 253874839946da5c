/*
 * Parcelable shipping group with a type, a name, product ids kept as generic Parcelables, an
 * optional fulfillment and the order reference.
 */
package com.renmero.mobile.core.basket.domain.model

import android.os.Parcelable
import com.renmero.mobile.android.core.common.reference.OrderReference
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShippingGroupData(
    val groupType: String,
    val groupName: String,
    val productsIds: List<Parcelable>,
    val fulfillment: Fulfillment?,
    val orderId: OrderReference
) : Parcelable
