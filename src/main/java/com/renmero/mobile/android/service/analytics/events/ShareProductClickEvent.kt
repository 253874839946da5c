/*
 * Records a click on a product's share button and sends the same id and name to both the web and
 * Firebase reporters. The page view id appears only in the web payload.
 */
package com.renmero.mobile.android.service.analytics.events

import androidx.core.os.bundleOf
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

data class ShareProductClickEvent(
    val id: String,
    val name: String,
    val pageViewId: UUID,
) : Event(),
    WebReportable,
    FirebaseReportable {
    /**
     * Wraps the click in a PageEvent of type BOP_SHARE_BUTTON_CLICKED with id and name attributes.
     * It returns the string that PageEvent.buildPayload produces for the given services.
     */
    override fun buildPayload(services: WebReporterServices): String {
        return PageEvent(
            pageViewId,
            PageEvent.Type(
                "BOP_SHARE_BUTTON_CLICKED",
                "User clicked on a share button",
            ),
            listOf(
                PageEvent.PageAttribute("id", id),
                PageEvent.PageAttribute("name", name),
            ),
        ).buildPayload(services)
    }

    /**
     * Firebase gets a select_share_button event with the same two keys and no pageViewId.
     */
    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        val events = bundleOf("id" to id, "name" to name)
        return FirebaseAnalyticsEvent(events, FIREBASE_EVENT_NAME)
    }

    private companion object {
        const val FIREBASE_EVENT_NAME = "select_share_button"
    }
}
