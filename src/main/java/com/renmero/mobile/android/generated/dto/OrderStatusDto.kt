/*
 * Enum of four timing statuses mapped to JSON strings via @SerializedName. toString yields value,
 * which matches both the constant name and the wire key.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

enum class OrderStatusDto(val value: String) {
    @SerializedName("EARLIER")
    EARLIER("EARLIER"),

    @SerializedName("ON_TIME")
    ON_TIME("ON_TIME"),

    @SerializedName("DELAYED")
    DELAYED("DELAYED"),

    @SerializedName("UNKNOWN")
    UNKNOWN("UNKNOWN");

    override fun toString(): String {
        return value
    }
}
