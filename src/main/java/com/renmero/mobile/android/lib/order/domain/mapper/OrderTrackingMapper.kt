/*
 * Builds the domain tracking model from optional generated state and status DTOs plus a time. It
 * returns null only when all three inputs are absent; otherwise each missing enum takes a fallback
 * value and the time is passed through unchanged.
 */
package com.renmero.mobile.android.lib.order.domain.mapper

import androidx.compose.runtime.internal.StabilityInferred

import com.renmero.mobile.android.core.common.domain.model.order.OrderTracking
import com.renmero.mobile.android.generated.dto.OrderStateDto
import com.renmero.mobile.android.generated.dto.OrderStatusDto

import javax.inject.Inject

import org.joda.time.DateTime

@StabilityInferred(parameters = 1)
class OrderTrackingMapper @Inject constructor() {

    fun createOrderTracking(
        stateDto: OrderStateDto?,
        statusDto: OrderStatusDto?,
        time: DateTime?
    ): OrderTracking? {
        // One present input is enough to build a result, e.g. a time alone gives state
        // NOT_APPLICABLE and status UNKNOWN with that time.
        if (stateDto == null && statusDto == null && time == null) {
            return null
        }

        return OrderTracking(
            state = when (stateDto) {
                OrderStateDto.WE_ARE_HERE -> OrderTracking.State.WE_ARE_HERE
                OrderStateDto.YOU_ARE_NEXT -> OrderTracking.State.YOU_ARE_NEXT
                OrderStateDto.WE_ARE_ON_THE_WAY -> OrderTracking.State.WE_ARE_ON_THE_WAY
                OrderStateDto.NOT_APPLICABLE -> OrderTracking.State.NOT_APPLICABLE
                // A missing state is treated the same as the server's explicit NOT_APPLICABLE.
                null -> OrderTracking.State.NOT_APPLICABLE
            },
            status = when (statusDto) {
                OrderStatusDto.EARLIER -> OrderTracking.Status.EARLIER
                OrderStatusDto.ON_TIME -> OrderTracking.Status.ON_TIME
                OrderStatusDto.DELAYED -> OrderTracking.Status.DELAYED
                OrderStatusDto.UNKNOWN -> OrderTracking.Status.UNKNOWN
                // Likewise a missing status maps to UNKNOWN, so a built tracking object never
                // carries null enums.
                null -> OrderTracking.Status.UNKNOWN
            },
            time = time
        )
    }
}
