/*
 * Describes an analytics event payload that Gson serializes with its data nested under the
 * addFundingInstrumentEvent key. The inner Data class is a plain class, not a data class, so it
 * defines its own equality, hash and string form over all six values, including the fixed type.
 */
package com.renmero.mobile.android.lib.checkout.analytics.events.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class FailedPaymentsAddNewPaymentMethodEventDto(
    @SerializedName("addFundingInstrumentEvent")
    val addFundingInstrumentEvent: Data
) {

    class Data(
        @SerializedName("id")
        val id: String,
        @SerializedName("sessionId")
        val sessionId: String?,
        @SerializedName("timestamp")
        val timestamp: DateTime,
        @SerializedName("pageViewId")
        val pageViewId: String,
        @SerializedName("action")
        val action: String
    ) {

        /**
         * Declared in the body rather than the constructor, so callers cannot set it, and it
         * starts as CARD.
         */
        @SerializedName("type")
        val type: String = "CARD"

        /**
         * Compares field by field and returns false at the first mismatch; a null sessionId
         * matches only another null one.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            if (id != other.id) {
                return false
            }
            if (sessionId != other.sessionId) {
                return false
            }
            if (timestamp != other.timestamp) {
                return false
            }
            if (pageViewId != other.pageViewId) {
                return false
            }
            if (action != other.action) {
                return false
            }
            if (type != other.type) {
                return false
            }
            return true
        }

        /**
         * Folds each field in with multiplier 31, so field order matters; a null sessionId adds 0.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (sessionId?.hashCode() ?: 0)
            result = 31 * result + timestamp.hashCode()
            result = 31 * result + pageViewId.hashCode()
            result = 31 * result + action.hashCode()
            result = 31 * result + type.hashCode()
            return result
        }

        override fun toString(): String {
            return "Data(id=$id, sessionId=$sessionId, timestamp=$timestamp, pageViewId=$pageViewId, action=$action, type=$type)"
        }
    }
}
