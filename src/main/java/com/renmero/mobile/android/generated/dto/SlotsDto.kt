/*
 * Wraps the list of slots together with an optional taxes-not-included message.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class SlotsDto(
    @SerializedName("slots") private val slots: List<SlotDto>,
    @SerializedName("taxesNotIncludedMessage") private val taxesNotIncludedMessage: String?
)
