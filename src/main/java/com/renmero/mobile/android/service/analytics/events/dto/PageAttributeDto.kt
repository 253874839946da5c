/*
 * Holds one page attribute as a type name and its list of values, serialised as pageAttributeType
 * and pageAttributeValues. EventDataDto carries a list of these.
 */
package com.renmero.mobile.android.service.analytics.events.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class PageAttributeDto(
    @SerializedName("pageAttributeType")
    private val pageAttributeType: String,
    @SerializedName("pageAttributeValues")
    private val pageAttributeValues: List<String>,
)
