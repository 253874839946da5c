/*
 * Gson model of one field check: a regex pattern and its error message.
 */
package app.dynamicform.dto

import com.google.gson.annotations.SerializedName

data class DynamicFieldValidatorDto(
    @SerializedName("regex")
    val regex: String? = null,
    @SerializedName("errorMessage")
    val errorMessage: String? = null
)
