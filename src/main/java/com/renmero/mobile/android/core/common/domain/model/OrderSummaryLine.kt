package com.renmero.mobile.android.core.common.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.money.Money

/**
 * One line of an order or basket summary, such as the items total, a saving or a delivery charge.
 */
@Parcelize
data class OrderSummaryLine(
    val title: String,
    val note: String?,
    val amount: Money,
    val type: Type,
    val subType: SubType,
) : Parcelable {

    enum class Type {
        Saving,
        Charge
    }

    enum class SubType {
        Items,
        Savings,
        Promotions,
        Vouchers,
        Delivery,
        Bags,
        PreparationCost,
        Loyalty,
        Deposit,
        AdditionalProduct,
        Invoice,
        SplitsSummary
    }
}
