/*
 * Reports a tap on a shop-in-shop navigation bar item to Firebase as shop_in_shop_navigation and
 * to the web reporter as a NAV_ITEM_CLICKED PageEvent. The item's position arrives as a list of
 * indices. Both payloads flatten it to an underscore-joined location string, and Firebase also
 * gets the first index on its own.
 */
package com.renmero.mobile.android.lib.shopinshop.analytics

import androidx.core.os.bundleOf
import com.renmero.mobile.android.core.common.domain.model.shopinshop.CategoryType
import com.renmero.mobile.android.core.common.domain.model.shopinshop.NavigationBarItem
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

data class NavigationBarItemClickEvent(
    val pageViewId: UUID,
    val navigationBarItem: NavigationBarItem,
    val categoryType: CategoryType,
    val itemLocation: List<Int>,
) : Event(),
    WebReportable,
    FirebaseReportable {

    override fun buildEvent(firebaseReporterServices: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        // For itemLocation [2, 0] the index is "2" and the location "2_0"; an empty list gives
        // index "-1" and an empty location.
        val attributes = bundleOf(
            "id" to navigationBarItem.id,
            "name" to navigationBarItem.label,
            "navigation" to "navigation",
            "index" to (itemLocation.firstOrNull() ?: -1).toString(),
            "location" to itemLocation.joinToString(separator = "_"),
            "type" to toAnalyticsType(categoryType),
            "link_type" to navigationBarItem.destinationLinkType,
            "target" to navigationBarItem.targetUri,
        )
        // Shares its event name with HeroImageClickEvent's SHOP_IN_SHOP case, so the navigation
        // attribute is what tells the two apart.
        return FirebaseAnalyticsEvent(attributes, eventName = "shop_in_shop_navigation")
    }

    override fun buildPayload(webReporterServices: WebReporterServices): String {
        // The web attributes use type keys rather than Hero's name keys, and ITEM_TYPE is fixed to
        // BOTTOM_SHEET_ITEM; a missing target URI is sent as ERROR in LINK_VALUE, whereas the
        // Firebase target gets it as is.
        val pageEvent = PageEvent(
            pageViewId = pageViewId,
            PageEvent.Type(
                name = "NAV_ITEM_CLICKED",
                description = "User clicked on a navigation item",
            ),
            listOf(
                PageEvent.PageAttribute(type = "ITEM_ID", value = navigationBarItem.id),
                PageEvent.PageAttribute(type = "LABEL", value = navigationBarItem.label),
                PageEvent.PageAttribute(type = "ITEM_TYPE", value = "BOTTOM_SHEET_ITEM"),
                PageEvent.PageAttribute(type = "CAMPAIGN_ID", value = navigationBarItem.campaignId),
                PageEvent.PageAttribute(type = "LOCATION", value = itemLocation.joinToString(separator = "_")),
                PageEvent.PageAttribute(type = "LINK_TYPE", value = navigationBarItem.destinationLinkType),
                PageEvent.PageAttribute(type = "LINK_VALUE", value = navigationBarItem.targetUri ?: "ERROR"),
            ),
        )
        return pageEvent.buildPayload(webReporterServices)
    }
}
