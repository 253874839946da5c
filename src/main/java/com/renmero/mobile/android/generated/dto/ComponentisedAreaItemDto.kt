/*
 * Gson model of one area item: optional id, name and Joda publishedAt timestamp, plus an optional
 * list of nested grid containers.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class ComponentisedAreaItemDto(
    @SerializedName("id")
    val id: String?,
    @SerializedName("publishedAt")
    val publishedAt: DateTime?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("items")
    val items: List<GridContainerCompDto2>?
)
