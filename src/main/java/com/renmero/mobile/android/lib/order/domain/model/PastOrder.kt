/*
 * Represents one past order for a listing, with every value supplied through the Dagger assisted
 * factory instead of the graph. toOrderItem in PastOrders.kt converts it to the shared OrderItem
 * model.
 */
package com.renmero.mobile.android.lib.order.domain.model

import com.renmero.mobile.android.core.common.domain.model.order.OrderStatus
import com.renmero.mobile.android.core.common.reference.OrderReference
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.joda.money.Money

class PastOrder @AssistedInject constructor(
    @Assisted val status: OrderStatus,
    @Assisted val id: OrderReference,
    @Assisted val delivery: Delivery?,
    @Assisted val statusMessage: String,
    @Assisted val collectionCode: String?,
    @Assisted val orderNumber: String?,
    @Assisted val totalPrice: Money,
    @Assisted val isEditable: Boolean,
    @Assisted val isExternal: Boolean
) {
    /**
     * Each create argument maps to the constructor parameter of the same name.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            status: OrderStatus,
            id: OrderReference,
            delivery: Delivery?,
            statusMessage: String,
            collectionCode: String?,
            orderNumber: String?,
            totalPrice: Money,
            isEditable: Boolean,
            isExternal: Boolean
        ): PastOrder
    }
}
