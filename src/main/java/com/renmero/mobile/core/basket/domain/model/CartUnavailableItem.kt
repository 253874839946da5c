/*
 * A parcelable record of a product, how many units are missing and why it is unavailable.
 */
package com.renmero.mobile.core.basket.domain.model

import android.os.Parcelable
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class CartUnavailableItem(
    val product: ProductItem,
    val missingAmount: Int,
    val unavailableReason: UnavailableItemReason
) : Parcelable
