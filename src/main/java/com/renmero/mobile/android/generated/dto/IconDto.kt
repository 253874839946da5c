/*
 * Holds an icon's image URL, label and raw type string, while the nested Type enum names
 * certification, legal and unknown kinds.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class IconDto(
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("type")
    val type: String,
) {

    enum class Type {
        CERTIFICATION,
        LEGAL,
        UNKNOWN;

        companion object
    }
}
