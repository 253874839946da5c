/*
 * Gson body pairing an event kind with external advert ids; the annotations fix the JSON keys, and
 * Gson writes Type by its constant name.
 */
package com.renmero.mobile.android.service.analytics.events.dto

import com.google.gson.annotations.SerializedName

/**
 * Body of the content-experience events call.
 */
public data class ContentExperienceEventDto(
    @SerializedName("type")
    val type: Type,
    @SerializedName("externalAdvertIds")
    val externalAdvertIds: List<String>,
) {
    public enum class Type {
        ADVERT_CLICK,
        ADVERT_IMPRESSION,
        FEATURED_PRODUCT_CLICK,
        FEATURED_PRODUCT_IMPRESSION,
    }
}
