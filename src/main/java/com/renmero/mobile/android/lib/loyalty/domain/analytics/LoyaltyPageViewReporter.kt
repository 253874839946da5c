package com.renmero.mobile.android.lib.loyalty.domain.analytics

import android.content.res.Resources
import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import java.util.UUID

@StabilityInferred(parameters = 0)
class LoyaltyPageViewReporter(
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
    private val analyticsEventMapper: LoyaltyAnalyticsEventMapper,
    private val resources: Resources,
) {

    /**
     * Only registers how to build the event and sends nothing itself. A null message is passed
     * through unchanged.
     */
    fun reportPointsAddFailure(
        orderId: OrderReference,
        failureSource: LoyaltyPointsAddFailureReason,
        failureReasonInfo: String?,
    ) {
        // The event is built lazily by the helper when the page view is reported.
        pageViewEventReporterHelper.setReporter {
            // The captured arguments and resources are read only when the helper invokes this.
            analyticsEventMapper.toPointsAddFailureEvent(
                orderId,
                failureSource,
                failureReasonInfo,
                resources,
            )
        }
    }

    /**
     * A failure whose reason is a message resource; its text is reported.
     */
    fun reportPointsAddFailure(
        orderId: OrderReference,
        failureSource: LoyaltyPointsAddFailureReason,
        messageResId: Int?,
    ) = reportPointsAddFailure(orderId, failureSource, messageResId?.let(resources::getString))

    fun reportPointsReviewShown(orderId: OrderReference, points: Int) {
        pageViewEventReporterHelper.setReporter { analyticsEventMapper.toPointsReviewShownEvent(orderId, points) }
    }

    fun reportPointsAddSuccess(orderId: OrderReference, points: Int) {
        pageViewEventReporterHelper.setReporter { analyticsEventMapper.toPointsAddSuccessEvent(orderId, points) }
    }

    /**
     * A new key for each attempt to add points.
     */
    fun createUniqueActionKey(): UUID = UUID.randomUUID()
}
