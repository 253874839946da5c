/*
 * Holds the fields carried by analytics events: connection type, event and session ids, time,
 * language tag and page view id. Equality, hashing and toString are final, so subclasses cannot
 * change them and are compared only on these six fields.
 */
package com.renmero.mobile.android.service.analytics

import androidx.compose.runtime.internal.StabilityInferred

import com.renmero.mobile.android.core.service.analytics.AnalyticsSessionId
import com.renmero.mobile.android.core.service.analytics.NetworkConnectionType
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.LanguageTag

import java.util.UUID

import org.joda.time.DateTime

@OpenForTesting
@StabilityInferred(parameters = 0)
open class CommonEventData(
    val connectionType: NetworkConnectionType,
    val eventId: UUID,
    val analyticsSessionId: AnalyticsSessionId?,
    val time: DateTime,
    val languageTag: LanguageTag,
    val pageViewId: UUID?,
) {

    /**
     * Compares the six fields one by one; since only `is CommonEventData` is checked, a subclass
     * instance can equal a base instance whose fields match.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonEventData) return false

        if (connectionType != other.connectionType) return false
        if (eventId != other.eventId) return false
        if (analyticsSessionId != other.analyticsSessionId) return false
        if (time != other.time) return false
        if (languageTag != other.languageTag) return false
        if (pageViewId != other.pageViewId) return false

        return true
    }

    final override fun hashCode(): Int {
        var result = connectionType.hashCode()
        result = (31 * result) + eventId.hashCode()
        // Hashes the session id's inner value, using 0 when the id or its value is null.
        result = (31 * result) + (analyticsSessionId?.value?.hashCode() ?: 0)
        result = (31 * result) + time.hashCode()
        // Hashes the tag's inner value rather than the wrapper itself.
        result = (31 * result) + languageTag.value.hashCode()
        result = (31 * result) + (pageViewId?.hashCode() ?: 0)
        return result
    }

    final override fun toString(): String =
        "CommonEventData(" +
            "connectionType=$connectionType, " +
            "eventId=$eventId, " +
            "analyticsSessionId=$analyticsSessionId, " +
            "time=$time, " +
            "languageTag=$languageTag, " +
            "pageViewId=$pageViewId" +
            ")"
}
