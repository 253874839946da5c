/*
 * Gson model of one form field inside a section. It holds display texts, an id, choice options,
 * regex validators, a type tag, a toggle read from the JSON key isOn, and a current value.
 */
package app.dynamicform.dto

import com.google.gson.annotations.SerializedName

data class DynamicFieldDto(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("placeholder")
    val placeholder: String? = null,
    @SerializedName("fieldId")
    val fieldId: String? = null,
    @SerializedName("options")
    val options: List<String> = emptyList(),
    @SerializedName("validations")
    val validators: List<DynamicFieldValidatorDto> = emptyList(),
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("isOn")
    val checked: Boolean = false,
    @SerializedName("value")
    val value: String? = null
)
