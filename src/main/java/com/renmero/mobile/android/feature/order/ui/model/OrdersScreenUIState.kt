/*
 * Holds one snapshot of the orders screen: its list entries, loading and error flags, an optional
 * order for the confirmation dialog, the column count and the tax label.
 */
package com.renmero.mobile.android.feature.order.ui.model

import androidx.annotation.IntRange
import androidx.annotation.StringRes
import javax.annotation.concurrent.Immutable

@Immutable
data class OrdersScreenUIState(
    val ordersList: List<OrderScreenModel>,
    val isLoading: Boolean,
    val isErrorLoadingFirstList: Boolean,
    val isNextListLoading: Boolean,
    val confirmationDialog: OrderItemModel?,
    @IntRange(from = 1) val columnCount: Int,
    @StringRes val taxInfoLabel: Int?
)
