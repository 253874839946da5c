/*
 * Gson model of one form field as the server sends it, holding its texts, id, choices, validation
 * rules, type, toggle state and current value.
 */
package com.renmero.mobile.android.lib.contactdetails.data.network.dto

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
) {

    /**
     * Empty, and exists so extension functions can be declared on DynamicFieldDto.Companion.
     */
    companion object
}
