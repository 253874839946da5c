/*
 * Gson model of a form error: an overall message plus per-field errors, which default to empty.
 */
package app.dynamicform.dto

import com.google.gson.annotations.SerializedName

data class DynamicFormErrorResultDto(
    @SerializedName("errorMessage")
    val errorMessage: String? = null,
    @SerializedName("fields")
    val fields: List<DynamicFieldErrorDto> = emptyList()
)
