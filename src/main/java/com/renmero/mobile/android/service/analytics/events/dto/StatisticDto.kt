/*
 * Carries one display type, which Gson writes under "displayType". Equality and the hash code come
 * from that string alone, so two instances with the same text are equal.
 */
package com.renmero.mobile.android.service.analytics.events.dto

import com.google.gson.annotations.SerializedName

internal class StatisticDto(@SerializedName("displayType") private var displayType: String) {

    override fun toString(): String = "StatisticDto(displayType=$displayType)"
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatisticDto) return false
        if (displayType != other.displayType) return false
        return true
    }

    override fun hashCode(): Int = displayType.hashCode()

    companion object
}
