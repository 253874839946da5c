/*
 * Parcelable result of an order edit: its status, whether prices or promotions changed, and the
 * limited items.
 */
package com.renmero.mobile.core.basket.domain.model

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class EditOrderResult(
    val status: EditOrderStatus,
    val pricesPromosChanged: Boolean,
    val limitedItems: List<CartUnavailableItem>
) : Parcelable
