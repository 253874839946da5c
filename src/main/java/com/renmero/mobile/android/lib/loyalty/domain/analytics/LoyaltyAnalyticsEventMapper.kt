/*
 * Turns loyalty point outcomes for an order into page event types, each a fixed event name plus a
 * text naming the order. The success and review texts carry the point count. The failure text
 * carries the failure reason's enum name and the message, and trim drops the trailing space left
 * when the message is null.
 */
package com.renmero.mobile.android.lib.loyalty.domain.analytics

import android.content.res.Resources
import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.service.analytics.events.PageEvent

@StabilityInferred(parameters = 1)
class LoyaltyAnalyticsEventMapper {

    /**
     * For order value A1 and 200 points, the text reads "Order A1: 200 points to use".
     */
    fun toPointsReviewShownEvent(orderId: OrderReference, points: Int): PageEvent.Type =
        PageEvent.Type("LOYALTY_POINTS_REVIEW_SHOWN", "Order ${orderId.value}: $points points to use")

    fun toPointsAddSuccessEvent(orderId: OrderReference, points: Int): PageEvent.Type =
        PageEvent.Type("LOYALTY_POINTS_ADD_SUCCESS", "Order ${orderId.value}: $points points used")

    /**
     * The message is already text; resources are handed over for the mapping's own texts.
     */
    fun toPointsAddFailureEvent(
        orderId: OrderReference,
        failureSource: LoyaltyPointsAddFailureReason,
        message: String?,
        resources: Resources,
    ): PageEvent.Type =
        PageEvent.Type("LOYALTY_POINTS_ADD_FAILURE", "Order ${orderId.value}: ${failureSource.name} ${message.orEmpty()}".trim())
}
