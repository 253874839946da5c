/*
 * In this grid shape only id and componentType are declared non-null, and name, label, layout,
 * items and the Joda publishedAt time are all nullable.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Unlike GridContainerCompDto, items here may be null as well as empty, so readers must handle
 * both cases.
 */
data class GridContainerCompDto2(
    @SerializedName("id")
    var id: String,
    @SerializedName("componentType")
    var componentType: String,
    @SerializedName("publishedAt")
    var publishedAt: DateTime?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("label")
    var label: String?,
    @SerializedName("items")
    var items: List<GridItemCompDto2>?,
    @SerializedName("layout")
    var layout: String?
)
