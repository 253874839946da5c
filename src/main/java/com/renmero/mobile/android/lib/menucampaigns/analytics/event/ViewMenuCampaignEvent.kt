/*
 * Records that a menu campaign was shown, as an analytics event with two output forms. buildEvent
 * gives Firebase a view_menu_campaign event with id, name and index. buildPayload wraps the same
 * campaign in one impression page component tied to pageViewId. PageComponentEvent then renders
 * that component as a string. The class has no sequence field, so the web payload uses the
 * position index in its place.
 */
package com.renmero.mobile.android.lib.menucampaigns.analytics.event

import androidx.core.os.bundleOf
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent.PageComponent
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent.PageComponent.Field.Type.MENU_CAMPAIGN_ID
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent.PageComponent.Field.Type.MENU_CAMPAIGN_NAME
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent.PageComponent.Field.Type.MENU_CAMPAIGN_SEQUENCE
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

data class ViewMenuCampaignEvent(
    val pageViewId: UUID,
    val id: String,
    val name: String,
    val iconUrl: String,
    val index: Int,
) : Event(), FirebaseReportable, WebReportable {

    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        val eventBundle = bundleOf(
            "id" to id,
            "name" to name,
            "index" to index,
        )
        return FirebaseAnalyticsEvent(
            eventBundle,
            "view_menu_campaign",
        )
    }

    override fun buildPayload(services: WebReporterServices): String {
        // This list has exactly one element: a MENU_CAMPAIGN_IMPRESSION component with fields id,
        // name and the index as text. For example, index 2 is sent as the sequence "2".
        val pageComponents = listOf(
            PageComponent(
                PageComponent.Type.MENU_CAMPAIGN_IMPRESSION,
                listOf(
                    PageComponent.Field(MENU_CAMPAIGN_ID, id),
                    PageComponent.Field(MENU_CAMPAIGN_NAME, name),
                    PageComponent.Field(MENU_CAMPAIGN_SEQUENCE, index.toString()),
                ),
            ),
        )
        // The components come first and pageViewId second, which is the reverse of the argument
        // order PageEvent takes.
        val event = PageComponentEvent(pageComponents, pageViewId)
        return event.buildPayload(services)
    }
}
