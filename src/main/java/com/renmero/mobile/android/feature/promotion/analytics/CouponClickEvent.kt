/*
 * Describes a user's click on a coupon and turns it into output for two reporters. Firebase gets
 * an event named select_coupon with the coupon's description, promotion reference and position.
 * The web reporter gets a page-event payload that carries the coupon id and is tied to the page
 * view. Both paths read the same coupon and sequence fields.
 */
package com.renmero.mobile.android.feature.promotion.analytics

import androidx.core.os.bundleOf
import com.renmero.mobile.android.lib.promotion.domain.Coupon
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

data class CouponClickEvent(
    val pageViewId: UUID,
    val coupon: Coupon,
    val sequence: Int,
) : Event(), FirebaseReportable, WebReportable {

    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        // The sequence goes under "index" as a string, so position 3 is sent as "3".
        val params = bundleOf(
            "name" to coupon.description,
            "id" to coupon.promotionReference.value,
            "index" to sequence.toString(),
        )
        return FirebaseAnalyticsEvent(
            payload = params,
            eventName = "select_coupon",
        )
    }

    override fun buildPayload(services: WebReporterServices): String {
        val attrs = listOf(
            PageEvent.PageAttribute(
                "couponId",
                coupon.promotionReference.value,
            ),
        )
        // This event is passed as correlationEvent, and the final string comes from
        // PageEvent.buildPayload with the same services.
        return PageEvent(
            correlationEvent = this,
            pageViewId = pageViewId,
            name = "COUPON_CLICKED",
            description = "User clicked on a coupon presented to them.",
            attributes = attrs,
        ).buildPayload(services)
    }
}
