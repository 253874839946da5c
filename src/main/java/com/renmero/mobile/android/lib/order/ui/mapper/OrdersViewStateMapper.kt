package com.renmero.mobile.android.lib.order.ui.mapper

import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.lib.order.ui.model.OrdersViewState
import org.joda.time.DateTime

interface OrdersViewStateMapper {

    fun mapBeingEdited(orderId: OrderReference, latestUpdateTime: DateTime): OrdersViewState.BeingEdited

    /**
     * Takes the whole Resource rather than its data, plus an isEditable flag for the Recent state.
     */
    fun mapRecent(recentOrders: Resource<List<RecentOrderItem>>, isEditable: Boolean): OrdersViewState.Recent
}
