/*
 * One sort choice: id, display message and a non-null selected flag, read via Gson.
 */
package app.product.remote.dto

import com.google.gson.annotations.SerializedName

data class SortOptionDto(
    @SerializedName("sortOptionId") val sortOptionId: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("selected") val selected: Boolean
)
