package com.renmero.mobile.android.lib.order.ui.mapper

import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.lib.order.domain.model.RecentOrders
import com.renmero.mobile.android.lib.order.ui.model.OrdersViewState
import org.joda.time.DateTime

interface OrdersViewStateMapper {

    fun mapBeingEdited(orderId: OrderReference, latestUpdateTime: DateTime): OrdersViewState.BeingEdited

    /**
     * Takes the whole Resource rather than its data, plus a withPronunciation flag for the Recent state's descriptions.
     */
    fun mapRecent(recentOrders: Resource<Throwable, RecentOrders>, withPronunciation: Boolean): OrdersViewState.Recent?
}
