/*
 * Parcelable basket count for one item plus a max-reached flag; inBasket holds for any quantity
 * above zero.
 */
package com.renmero.mobile.android.core.common.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BasketInfo(val itemQuantity: Int, val maxQuantityReached: Boolean) : Parcelable {
    val inBasket: Boolean
        get() = itemQuantity > 0

    companion object {
        fun empty() = BasketInfo(0, false)
    }
}
