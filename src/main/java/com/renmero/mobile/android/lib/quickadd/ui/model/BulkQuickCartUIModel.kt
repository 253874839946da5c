/*
 * Parcelable bundle for the bulk quick add UI that joins an order, an order count and the cart
 * details.
 */
package com.renmero.mobile.android.lib.quickadd.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BulkQuickCartUIModel(
    val order: OrderUIModel,
    val ordersNumber: Int,
    val bulkQuickAddCartUIDetails: BulkQuickAddCartUIDetails
) : Parcelable
