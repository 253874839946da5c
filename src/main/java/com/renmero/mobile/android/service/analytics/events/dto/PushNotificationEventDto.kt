/*
 * Serializes a push-notification-opened analytics event with Gson. The outer object places one
 * Data under the JSON key "pushNotificationEvent". Data holds the event fields plus a fixed
 * eventType. Both classes write their own value equality and readable toString output, and the
 * outer class hands equals and hashCode to its Data. No property can be reassigned after
 * construction, so equal instances keep equal hash codes.
 */
package com.renmero.mobile.android.service.analytics.events.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

class PushNotificationEventDto(@SerializedName("pushNotificationEvent") private val data: Data) {

    class Data(
        @SerializedName("id") private val id: String,
        @SerializedName("bannerId") private val bannerId: String,
        @SerializedName("regionId") private val regionId: String,
        @SerializedName("deviceId") private val deviceId: String,
        @SerializedName("platform") private val platform: String,
        @SerializedName("timestamp") private val timestamp: DateTime,
        @SerializedName("commsMessageId") private val commsMessageId: String,
    ) {
        // static value
        @SerializedName("eventType")
        private val eventType: String = "PUSH_NOTIFICATION_OPENED"

        /**
         * Compares every field, including eventType, even though eventType is the same constant on
         * each instance. Two Data objects are therefore equal only when all seven constructor
         * values match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PushNotificationEventDto.Data) return false

            if (id != other.id) return false
            if (bannerId != other.bannerId) return false
            if (regionId != other.regionId) return false
            if (deviceId != other.deviceId) return false
            if (platform != other.platform) return false
            if (eventType != other.eventType) return false
            if (timestamp != other.timestamp) return false
            if (commsMessageId != other.commsMessageId) return false

            return true
        }

        /**
         * Folds the fields in the same order that equals checks them, multiplying by 31 before
         * adding each one. Objects that are equal under equals therefore get equal hash codes. Int
         * overflow during the arithmetic just wraps.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + bannerId.hashCode()
            result = 31 * result + regionId.hashCode()
            result = 31 * result + deviceId.hashCode()
            result = 31 * result + platform.hashCode()
            result = 31 * result + eventType.hashCode()
            result = 31 * result + timestamp.hashCode()
            result = 31 * result + commsMessageId.hashCode()
            return result
        }

        override fun toString(): String = "Data(" +
            "id=$id, " +
            "bannerId=$bannerId, " +
            "regionId=$regionId, " +
            "deviceId=$deviceId, " +
            "platform=$platform, " +
            "eventType=$eventType, " +
            "timestamp=$timestamp, " +
            "commsMessageId=$commsMessageId" +
            ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PushNotificationEventDto) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int = data.hashCode()

    override fun toString(): String = "PushNotificationEventDto(" +
        "data=$data" +
        ")"
}
