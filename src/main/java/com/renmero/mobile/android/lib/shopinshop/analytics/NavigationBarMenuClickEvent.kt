/*
 * Reports a tap on the shop-in-shop navigation menu button to the web reporter only, as a
 * NAV_MENU_CLICKED PageEvent whose single attribute is the number of items in the menu.
 */
package com.renmero.mobile.android.lib.shopinshop.analytics

import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

data class NavigationBarMenuClickEvent(
    val pageViewId: UUID,
    val totalItems: Int,
) : Event(),
    WebReportable {

    override fun buildPayload(webReporterServices: WebReporterServices): String {
        // totalItems is sent as text, so a menu with five items reports TOTAL_ITEMS "5"; zero or
        // negative counts pass through unchecked.
        val pageEvent = PageEvent(
            pageViewId = pageViewId,
            PageEvent.Type(
                name = "NAV_MENU_CLICKED",
                description = "User clicked on the navigation menu button",
            ),
            listOf(
                PageEvent.PageAttribute(type = "TOTAL_ITEMS", value = totalItems.toString()),
            ),
        )
        return pageEvent.buildPayload(webReporterServices)
    }
}
