/*
 * Gives Gson the JSON shape of the event sent when push-notification permission changes, nested
 * under one "pushNotificationsPermissions" key.
 */
package com.renmero.mobile.android.service.analytics.events.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class PushNotificationConsentChangedEventDto(@SerializedName("pushNotificationsPermissions")
                                                  private var data: Data,
) {
    /**
     * Only sessionId may be null. Every other field, including the customer, banner and region ids
     * and the timestamp, must be given when the event is built.
     */
    data class Data(
        @SerializedName("id")
        val id: String,
        @SerializedName("bannerId")
        val bannerId: String,
        @SerializedName("regionId")
        val regionId: String,
        @SerializedName("customerId")
        val customerId: String,
        @SerializedName("platform")
        val platform: String,
        @SerializedName("eventType")
        val eventType: String,
        @SerializedName("timestamp")
        val timestamp: DateTime,
        @SerializedName("sessionId")
        val sessionId: String?
    )
}
