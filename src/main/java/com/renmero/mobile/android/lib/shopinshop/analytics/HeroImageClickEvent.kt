/*
 * Records a click on a hero image on a home, shop-in-shop or static page, and reports it both to
 * Firebase and to the web analytics reporter. The category type drives both payloads: it picks the
 * Firebase event name and the page location in each, through separate when blocks that must stay
 * in step. buildEvent packs the component's analytics data into a Bundle. buildPayload builds an
 * IMAGE_CLICKED PageEvent and lets that produce its own payload from the reporter services.
 */
package com.renmero.mobile.android.lib.shopinshop.analytics

import androidx.core.os.bundleOf
import com.renmero.mobile.android.core.common.domain.model.shopinshop.CategoryType
import com.renmero.mobile.android.core.common.domain.model.shopinshop.Component
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

data class HeroImageClickEvent(
    val pageViewId: UUID,
    val component: Component,
    val categoryType: CategoryType,
) : Event(),
    WebReportable,
    FirebaseReportable {

    override fun buildEvent(firebaseReporterServices: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        // Every category type other than the two listed falls to static_page_navigation, so a
        // SHOP_IN_SHOP click is named shop_in_shop_navigation, the same name
        // NavigationBarItemClickEvent uses.
        val event = when (categoryType) {
            CategoryType.BROWSABLE_CONTAINER -> "home_componentised_area"
            CategoryType.SHOP_IN_SHOP -> "shop_in_shop_navigation"
            else -> "static_page_navigation"
        }
        // The hero sequence number serves as the index, and navigation is fixed to hero, which
        // sets these clicks apart from navigation bar clicks that send navigation.
        val attributes = bundleOf(
            "id" to component.analyticsData.itemId,
            "name" to component.analyticsData.label,
            "navigation" to "hero",
            "index" to component.analyticsData.heroImageWebAnalyticsSequence,
            "location" to when (categoryType) {
                CategoryType.BROWSABLE_CONTAINER -> PageId.HOMEPAGE
                CategoryType.SHOP_IN_SHOP -> PageId.SHOP_IN_SHOP
                else -> PageId.SHOP_PRODUCTS
            },
            "type" to toAnalyticsType(categoryType),
            "link_type" to component.destinationLinkType,
            "target" to component.targetUri,
        )
        return FirebaseAnalyticsEvent(attributes, firebaseEventName = event)
    }

    override fun buildPayload(webReporterServices: WebReporterServices): String {
        val pageEvent = PageEvent(
            id = pageViewId,
            PageEvent.Type(
                name = "IMAGE_CLICKED",
                description = "User clicked an ad banner image displayed on the page ",
            ),
            listOf(
                PageEvent.PageAttribute(name = "entryid", value = component.id),
                PageEvent.PageAttribute(name = "entryname", value = component.name),
                PageEvent.PageAttribute(
                    name = "location",
                    value = when (categoryType) {
                        // Same category-to-page mapping as in buildEvent, but here the PageId's
                        // value string is what gets sent.
                        CategoryType.BROWSABLE_CONTAINER -> PageId.HOMEPAGE
                        CategoryType.SHOP_IN_SHOP -> PageId.SHOP_IN_SHOP
                        else -> PageId.SHOP_PRODUCTS
                    }.value,
                ),
                PageEvent.PageAttribute(
                    name = "placement",
                    value = "null",
                ),
                PageEvent.PageAttribute(name = "contentSource", value = "CONTENTFUL"),
                PageEvent.PageAttribute(name = "linktype", value = component.destinationLinkType),
                PageEvent.PageAttribute(name = "targetUrl", value = component.targetUri),
                PageEvent.PageAttribute(name = "segmentId", value = "null"),
                PageEvent.PageAttribute(
                    name = "sequence",
                    value = component.analyticsData.heroImageWebAnalyticsSequence.toString(),
                ),
            ),
        )
        // PageEvent builds the final string itself from the reporter services, unlike
        // GridComponentImpressionEvent, which serialises its own DTO.
        return pageEvent.buildPayload(webReporterServices)
    }
}
