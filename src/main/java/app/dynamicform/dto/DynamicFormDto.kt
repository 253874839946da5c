/*
 * Gson model of a flat form payload: an optional list of fieldId/value pairs, whose strings are
 * non-nullable.
 */
package app.dynamicform.dto

import com.google.gson.annotations.SerializedName

class DynamicFormDto(
    @SerializedName("fields")
    val fields: List<FieldDto>? = null
) {

    data class FieldDto(
        @SerializedName("fieldId")
        val fieldId: String,
        @SerializedName("value")
        val value: String
    )
}
