/*
 * Gson wrapper around an optional list of componentised area items, null when the key is absent.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class ComponentisedAreaDto(
    @SerializedName("items")
    val items: List<ComponentisedAreaItemDto>?
)
