/*
 * Gson model that pairs a field id with the error message returned for it.
 */
package app.dynamicform.dto

import com.google.gson.annotations.SerializedName

data class DynamicFieldErrorDto(
    @SerializedName("fieldId")
    val fieldId: String? = null,
    @SerializedName("errorMessage")
    val errorMessage: String? = null
)
