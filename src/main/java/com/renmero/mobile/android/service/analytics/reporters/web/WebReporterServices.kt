/*
 * Gives web reporters the server URL, shared event data, user id, device identifier, JSON
 * serialization and date formatting. serverUrl is nullable, so callers must handle its absence.
 */
package com.renmero.mobile.android.service.analytics.reporters.web

import com.renmero.mobile.android.network.DeviceIdentifier
import com.renmero.mobile.android.service.analytics.CommonEventData
import org.joda.time.DateTime

interface WebReporterServices {
    val serverUrl: String?
        get

    val commonEventData: CommonEventData
        get

    val userId: String
        get

    fun toJson(src: Any): String
    fun formatDateTime(dateTime: DateTime): String
    val deviceIdentifier: DeviceIdentifier
        get
}
