/*
 * Describes the JSON body of a local notification analytics event for Gson: an outer object holds
 * one Data under the key "localNotificationEvent", and every property maps to its own JSON key
 * through @SerializedName.
 */
package com.renmero.mobile.android.feature.abandonedbasket.analytics.event

import com.google.gson.annotations.SerializedName

import org.joda.time.DateTime

data class LocalNotificationEventDto(
    @SerializedName(value = "localNotificationEvent") private val data: Data,
) {

    /**
     * Fields of one event; orderId is the only one that may be null, and notificationType takes
     * its default whenever a constructor caller leaves it out.
     */
    data class Data(
        @SerializedName(value = "id") private val id: String,
        @SerializedName(value = "timestamp") private val timestamp: DateTime,
        @SerializedName(value = "bannerId") private val bannerId: String,
        @SerializedName(value = "regionId") private val regionId: String,
        @SerializedName(value = "eventType") private val eventType: String,
        @SerializedName(value = "deviceId") private val deviceId: String,
        @SerializedName(value = "orderId") private val orderId: String?,
        @SerializedName(value = "platform") private val platform: String,
        @SerializedName(value = "notificationId") private val notificationId: String,
        // Tags which kind of local notification this event belongs to.
        @SerializedName(value = "notificationType") private val notificationType: String =
            "ABANDONED_BASKET",
    )
}
