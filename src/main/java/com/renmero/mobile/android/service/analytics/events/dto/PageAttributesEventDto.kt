/*
 * Wraps an EventDataDto under the "pageAttributesEvent" key, so the JSON nests the shared event
 * body one level down.
 */
package com.renmero.mobile.android.service.analytics.events.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class PageAttributesEventDto(
    @SerializedName("pageAttributesEvent")
    private val eventDataDto: EventDataDto,
)
