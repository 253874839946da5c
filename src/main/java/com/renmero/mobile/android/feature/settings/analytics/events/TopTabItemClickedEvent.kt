/*
 * Describes one top-tab click as an analytics event that can be rendered in two forms. As a web
 * event, it becomes a page-event payload linked to a page view. As a Firebase event, it becomes a
 * named event with a bundle of string parameters. Each reporter interface it implements supplies
 * its own build method, and both methods read the same tab.
 */
package com.renmero.mobile.android.feature.settings.analytics.events

import android.os.Bundle
import com.renmero.mobile.android.feature.settings.ui.SettingsState
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

/**
 * The page view id comes from the caller and is used only in the web payload. The Firebase form
 * ignores it.
 */
internal class TopTabItemClickedEvent(val pageViewId: UUID, val topTab: SettingsState.ListItem.TopTabItem) :
    Event(),
    WebReportable,
    FirebaseReportable {

    override fun buildPayload(services: WebReporterServices): String {

        // The click is expressed as a generic PageEvent of type TOP_TAB_CLICKED with three string
        // attributes. Building the final payload is left to PageEvent.
        val pageEvent = PageEvent(
            pageViewId = pageViewId,
            type = PageEvent.Type(
                name = "TOP_TAB_CLICKED",
                description = "User clicked top tab to be redirected to the page linked to the top tab"
            ),
            attributes = listOf(
                PageEvent.PageAttribute(type = "id", value = topTab.id.toString()),
                PageEvent.PageAttribute(type = "label", value = topTab.title),
                PageEvent.PageAttribute(type = "positionSeen", value = topTab.id.toString())
            )
        )

        return pageEvent.buildPayload(services)
    }

    /**
     * Every bundle value is a string, so the numeric tab id is converted with toString. For
     * example, id 3 is stored as "3".
     */
    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        val parameterBundle = Bundle()
        val number = topTab.id

        parameterBundle.putString("name", topTab.title)
        // The location is the same constant for every click sent through this event.
        parameterBundle.putString("location", "not-in-drop-down")
        parameterBundle.putString("id", number.toString())
        parameterBundle.putString("target", topTab.targetUri)
        parameterBundle.putString("index", number.toString())

        return FirebaseAnalyticsEvent(parameterBundle, "select_top_tab")
    }

    /**
     * The empty companion object lets extension functions be declared on the type's companion.
     */
    companion object
}
