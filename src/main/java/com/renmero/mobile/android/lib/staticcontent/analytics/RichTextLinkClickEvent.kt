/*
 * Turns a tap on a link inside a rich-text component into one Firebase analytics event, filling
 * the payload's id and name from the component's analytics data.
 */
package com.renmero.mobile.android.lib.staticcontent.analytics

import android.net.Uri
import androidx.core.os.bundleOf
import com.renmero.mobile.android.core.common.domain.model.shopinshop.Component
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import java.util.UUID

data class RichTextLinkClickEvent(val pageViewId: UUID, val component: Component, val target: Uri, val richTextLinkIndex: Int) : Event(), FirebaseReportable {

    /**
     * Navigation is always "link" and link type always "html"; index is the link position as
     * given, and bundleOf stores the Uri target as a Parcelable.
     */
    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent = FirebaseAnalyticsEvent(
        payload = bundleOf(
            "id" to component.analyticsData.itemId,
            "name" to component.analyticsData.label,
            "navigation" to "link",
            "index" to richTextLinkIndex,
            "link_type" to "html",
            "target" to target
        ),
        eventName = "static_page_navigation"
    )
}
