/*
 * One field of a server-described address form, where every property except fieldId is optional
 * and mutable.
 */
package com.renmero.mobile.android.feature.address.book.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class DynamicFormFieldDto(
    @SerializedName("fieldId") var fieldId: String,
    @SerializedName("title") var title: String? = null,
    @SerializedName("placeholder") var placeholder: String? = null,
    @SerializedName("value") var value: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("options") var options: List<String>? = null,
    @SerializedName("isOn") var isOn: Boolean? = null,
    @SerializedName("validations") var validations: List<DynamicFormFieldValidationDto>? = null,
    @SerializedName("isRequired") var isRequired: Boolean? = null
)
