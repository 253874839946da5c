/*
 * Records a tap on one menu campaign item as an analytics event that has two output forms.
 * buildEvent turns it into a Firebase event named select_menu_campaign_item. buildPayload builds a
 * string through PageEvent for the web reporter. The two forms carry different fields: Firebase
 * gets index and promotionId, while the web payload gets sequence and linkType. Only the web path
 * passes its services argument on.
 */
package com.renmero.mobile.android.lib.menucampaigns.analytics.event

import androidx.core.os.bundleOf
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

data class SelectMenuCampaignItemEvent(
    val pageViewId: UUID,
    val id: String,
    val name: String,
    val iconUrl: String,
    val sequence: String,
    val linkType: String?,
    val index: Int,
    val promotionId: String,
) : Event(), FirebaseReportable, WebReportable {

    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        // Keys are the Firebase parameter names; index goes in as an Int and the other values go
        // in as strings.
        val eventBundle = bundleOf(
            "id" to id,
            "name" to name,
            "index" to index,
            "promotion_id" to promotionId,
        )
        return FirebaseAnalyticsEvent(
            eventBundle,
            "select_menu_campaign_item",
        )
    }

    override fun buildPayload(services: WebReporterServices): String {
        // pageViewId ties this click to its page view. A null linkType is still sent, as an
        // empty-string attribute.
        val event = PageEvent(
            pageViewId,
            PageEvent.Type("MENU_CAMPAIGN_ITEM_CLICKED", "User clicked on a menu campaign sub item."),
            listOf(
                PageEvent.PageAttribute("destinationLinkType", linkType.orEmpty()),
                PageEvent.PageAttribute("MenuCampaignItemName", name),
                PageEvent.PageAttribute("MenuCampaignItemId", id),
                PageEvent.PageAttribute("Sequence", sequence),
            ),
        )
        return event.buildPayload(services)
    }
}
