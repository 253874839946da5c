/*
 * Identifies what a home page tile points to; type is a raw string, and id and slug are both
 * nullable.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class HomePageEntityDto(
    @SerializedName("type")
    val type: String,
    @SerializedName("id")
    val id: String?,
    @SerializedName("slug")
    val slug: String?,
) {

    /**
     * Type names three recognised kinds plus UNKNOWN, and its companion object is empty.
     */
    enum class Type {
        RECIPE,
        RECIPE_COLLECTION,
        RECIPE_HOME_PAGE,
        UNKNOWN;

        companion object
    }
}
