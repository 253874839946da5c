/*
 * Parcelable basket line for the bulk quick add sheet, where itemQuantity is the basket's current
 * quantity and image ids may be any Parcelable.
 */
package com.renmero.mobile.android.lib.quickadd.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BulkQuickAddBasketProductDetail(
    val productId: String,
    val description: String,
    val imageIds: List<Parcelable>,
    val itemQuantity: Int
) : Parcelable
