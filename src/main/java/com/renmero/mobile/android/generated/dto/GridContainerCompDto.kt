/*
 * This grid component has non-null id, name and layout strings and a non-null list of
 * GridItemCompDto items, and only label is nullable.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class GridContainerCompDto(
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("layout")
    var layout: String,
    @SerializedName("items")
    var items: List<GridItemCompDto>,
    @SerializedName("label")
    var label: String?
)
