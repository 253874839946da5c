package com.renmero.mobile.android.lib.loyalty.domain.analytics

import android.content.res.Resources
import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper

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
        message: String?,
    ) {
        // The event is built lazily by the helper when the page view is reported.
        pageViewEventReporterHelper.setReporter {
            // The captured arguments and resources are read only when the helper invokes this.
            analyticsEventMapper.toPointsAddFailureEvent(
                orderId,
                failureSource,
                message,
                resources,
            )
        }
    }
}
