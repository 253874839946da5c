/*
 * Describes a tap on a promotion attached to a product and turns it into two analytics records: a
 * Firebase bundle named select_item_promotion and a web PageEvent payload of type
 * PROMO_LINK_CLICKED. Each reporter reads a different subset of the constructor fields, so the
 * product and promotion are identified by different values on each channel.
 */
package com.renmero.mobile.android.service.analytics.events

import android.os.Bundle
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.common.reference.RetailerPromotionReference
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

data class SelectItemPromotionClickEvent(
    val pageViewId: UUID,
    val retailerProductId: RetailerProductReference,
    val productName: String,
    val productId: String,
    val index: String,
    val promotionReference: String,
    val retailerPromotionReference: RetailerPromotionReference,
    val promotionName: String,
    val list: String,
) : Event(),
    FirebaseReportable,
    WebReportable {
    /**
     * Puts six string parameters into the bundle. The product and promotion ids here are the value
     * of the retailer references, not productId or promotionReference.
     */
    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        val bundle = Bundle()
        bundle.putString("id", retailerProductId.value)
        bundle.putString("name", productName)
        bundle.putString("index", index)
        bundle.putString("promotion_id", retailerPromotionReference.value)
        bundle.putString("promotion_name", promotionName)
        bundle.putString("list", list)
        return FirebaseAnalyticsEvent(bundle, "select_item_promotion")
    }

    /**
     * Hands serialization to PageEvent together with the page view id and services. Only productId
     * and promotionReference are attached, so the retailer references, names, index and list never
     * reach the web channel.
     */
    override fun buildPayload(services: WebReporterServices): String {
        return PageEvent(
            pageViewId,
            PageEvent.Type(
                "PROMO_LINK_CLICKED",
                "User clicked on a promotional link",
            ),
            listOf(
                PageEvent.PageAttribute("productId", productId),
                PageEvent.PageAttribute("promotionId", promotionReference),
            ),
        ).buildPayload(services)
    }
}
