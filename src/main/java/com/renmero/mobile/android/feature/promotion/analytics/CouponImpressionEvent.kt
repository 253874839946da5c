/*
 * Records that a coupon was shown to the user, for both the web and Firebase reporters. The web
 * path builds one COUPON_IMPRESSION page component with five fields (name, id, use-by date, amount
 * off and sequence) and has PageComponentEvent serialize it for the page view. The Firebase path
 * sends view_coupon with name, id and index, using the same keys as CouponClickEvent.
 */
package com.renmero.mobile.android.feature.promotion.analytics

import androidx.core.os.bundleOf
import com.renmero.mobile.android.lib.promotion.domain.Coupon
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

data class CouponImpressionEvent(
    val pageViewId: UUID,
    val coupon: Coupon,
    val sequence: Int,
) : Event(), FirebaseReportable, WebReportable {

    override fun buildPayload(services: WebReporterServices): String {
        // dueDate and sequence are turned into text with toString, while the description, the
        // promotion reference value and coupon.value are passed unchanged.
        val components = listOf(
            PageComponentEvent.PageComponent(
                PageComponentEvent.PageComponent.Type.COUPON_IMPRESSION,
                listOf(
                    PageComponentEvent.PageComponent.Field(
                        PageComponentEvent.PageComponent.Field.Type.COUPON_NAME,
                        coupon.description,
                    ),
                    PageComponentEvent.PageComponent.Field(
                        PageComponentEvent.PageComponent.Field.Type.COUPON_ID,
                        coupon.promotionReference.value,
                    ),
                    PageComponentEvent.PageComponent.Field(
                        PageComponentEvent.PageComponent.Field.Type.USE_BY_DATE,
                        coupon.dueDate.toString(),
                    ),
                    PageComponentEvent.PageComponent.Field(
                        PageComponentEvent.PageComponent.Field.Type.AMOUNT_OFF,
                        coupon.value,
                    ),
                    PageComponentEvent.PageComponent.Field(
                        PageComponentEvent.PageComponent.Field.Type.SEQUENCE,
                        sequence.toString(),
                    ),
                ),
            ),
        )
        return PageComponentEvent(
            components = components,
            pageViewId = pageViewId,
        ).apply {
            // The wrapper is given this event's id before buildPayload runs, so the emitted
            // payload carries the id of this impression event.
            setEventId(this@CouponImpressionEvent.getEventId())
        }.buildPayload(services)
    }

    /**
     * The parameter keys match the click event's keys. A view and a later click of the same coupon
     * at the same position therefore report equal name, id and index values.
     */
    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        val params = bundleOf(
            "name" to coupon.description,
            "id" to coupon.promotionReference.value,
            "index" to sequence.toString(),
        )
        return FirebaseAnalyticsEvent(
            eventName = "view_coupon",
            payload = params,
        )
    }
}
