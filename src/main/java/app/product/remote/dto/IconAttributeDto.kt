/*
 * Gson model of an icon attribute, with both values optional.
 */
package app.product.remote.dto

import com.google.gson.annotations.SerializedName

data class IconAttributeDto(
    @SerializedName("label") val label: String?,
    @SerializedName("icon") val icon: String?,
)
