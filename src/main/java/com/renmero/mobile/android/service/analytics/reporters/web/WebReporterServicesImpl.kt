/*
 * Implements WebReporterServices by handing each member to an injected collaborator. The URL comes
 * from the environment settings, common event data from a provider, the user id from preferences,
 * JSON from Gson and dates from a presentation formatter. The getters cache nothing, so each read
 * reflects the collaborators' values at that moment.
 */
package com.renmero.mobile.android.service.analytics.reporters.web

import com.google.gson.Gson
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.core.webservices.server.ServerSettings
import com.renmero.mobile.android.network.DeviceIdentifier
import com.renmero.mobile.android.service.analytics.CommonEventData
import com.renmero.mobile.android.service.analytics.CommonEventDataProvider
import org.joda.time.DateTime

class WebReporterServicesImpl(
    private val commonEventDataProvider: CommonEventDataProvider,
    private val gson: Gson,
    private val formatter: DateAndTimePresentationFormatter,
    private val preferenceStore: PreferenceStore,
    private val serverSettings: ServerSettings,
    override val deviceIdentifier: DeviceIdentifier,
) :
    WebReporterServices {

    override val serverUrl: String?
        get() {
            // A blank environment URL, whether empty or whitespace only, is returned as null,
            // which is why the property is nullable.
            return serverSettings.getCurrentEnvironment().url.ifBlank { null }
        }

    override val commonEventData: CommonEventData
        get() {
            // The provider is queried on every access, so each call can see different data.
            return commonEventDataProvider.get()
        }

    override val userId: String
        get() {
            // The stored customer id serves as the user id.
            return preferenceStore.getCustomerId()
        }

    override fun toJson(src: Any): String {
        // Serializes any object with the injected Gson instance, so that instance's configuration
        // decides the output.
        return gson.toJson(src)
    }

    override fun formatDateTime(dateTime: DateTime): String {
        return formatter.formatDateTime(dateTime)
    }
}
