/*
 * Lists the kinds of entry the orders screen list can hold: upcoming and past order blocks that
 * wrap OrderItemModel lists, an error entry, a title and a subheader. Because the class is sealed,
 * a when over it can cover every case without an else branch.
 */
package com.renmero.mobile.android.feature.order.ui.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import javax.annotation.concurrent.Immutable

@Immutable
sealed class OrderScreenModel {
    @Immutable
    data class UpcomingOrdersBlock(val items: List<OrderItemModel>) : OrderScreenModel()

    @Immutable
    data class PastOrdersBlock(
        val items: List<OrderItemModel>
    ) : OrderScreenModel()

    @Immutable
    data class OrderErrorModel(
        @DrawableRes val icon: Int?,
        val errorTitle: String,
        val subtitle: String,
        @StringRes val buttonTextRes: Int
    ) : OrderScreenModel()

    @Immutable
    data class OrdersTitle(val title: String) : OrderScreenModel()

    @Immutable
    data class SubHeader(val title: String) : OrderScreenModel()
}
