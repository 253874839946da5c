/*
 * Holds one ordered item's title, quantity and image URL as a Parcelable value.
 */
package com.renmero.mobile.android.core.ui.orderitems

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderItemUiModel constructor(
    val itemTitle: String,
    val itemQuantity: Int,
    val itemImageUrl: String
) : Parcelable
