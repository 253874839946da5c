/*
 * Gson model of one titled form section and its list of DynamicFieldDto entries.
 */
package app.dynamicform.dto

import com.google.gson.annotations.SerializedName

data class DynamicSectionDto(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("fields")
    val fields: List<DynamicFieldDto> = emptyList()
)
