/*
 * A stateless analytics event for web reporting whose equality and hash code treat every instance
 * as the same value.
 */
package com.renmero.mobile.android.feature.browse.analytics

import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices

class BrowseContainerTabComponentClickEvent : Event(), WebReportable {
    override fun buildPayload(services: WebReporterServices): String {
        throw NullPointerException()
    }

    /**
     * With no fields to compare, any two instances are equal once the type check passes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BrowseContainerTabComponentClickEvent) {
            return false
        }
        return true
    }

    /**
     * Every instance shares the class object's hash, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun toString(): String {
        return "BrowseContainerTabComponentClickEvent(pageViewId=null, eventType=null)"
    }
}
