/*
 * Carries catchweight title, message and range text as optional JSON strings.
 */
package app.catalogue.dto

import com.google.gson.annotations.SerializedName

data class CatchweightInfoDto(
    @SerializedName("title") val title: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("range") val range: String?
)
