/*
 * Picks the one analytics status for an order card from the order's status, an editing flag and
 * optional live tracking, testing rules in a fixed priority.
 */
package com.renmero.mobile.android.lib.order.domain.mapper

import androidx.compose.runtime.internal.StabilityInferred

import com.renmero.mobile.android.core.common.domain.model.order.OrderTracking
import com.renmero.mobile.android.lib.order.domain.model.Status
import com.renmero.mobile.android.service.analytics.events.CardOrderStatus

import dagger.Reusable

import javax.inject.Inject

@Reusable
@StabilityInferred(parameters = 1)
internal class CardOrderStatusMapper @Inject constructor() {

    fun toCardOrderStatus(status: Status, isEditing: Boolean, tracking: OrderTracking?): CardOrderStatus {
        // Branches are tested top to bottom, so a cancelled or scratched order being edited still
        // reports cancelled, and editing outranks any tracking state.
        return when {
            status == Status.CANCELLED || status == Status.SCRATCHED -> {
                CardOrderStatus.ORDER_CANCELLED
            }
            isEditing -> CardOrderStatus.EDITING_ORDER
            // A null tracking makes both state checks false, so the order falls through to
            // upcoming.
            tracking?.state == OrderTracking.State.WE_ARE_ON_THE_WAY -> CardOrderStatus.WE_ARE_ON_OUR_WAY
            tracking?.state == OrderTracking.State.YOU_ARE_NEXT -> CardOrderStatus.YOUR_ORDER_IS_NEXT
            else -> {
                CardOrderStatus.UPCOMING_ORDER
            }
        }
    }
}
