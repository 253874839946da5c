/*
 * Describes one form field as read from JSON, where title, fieldId and type are declared non-null
 * and every other property is nullable.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * The value, options, isOn and validations properties are independent, so any of them may be null
 * for a given type string.
 */
data class FormFieldDtoV1(
    @SerializedName("title")
    var title: String,
    @SerializedName("fieldId")
    var fieldId: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("description")
    var description: String?,
    @SerializedName("placeholder")
    var placeholder: String?,
    @SerializedName("value")
    var value: String?,
    @SerializedName("options")
    var options: List<String>?,
    @SerializedName("isOn")
    var isOn: Boolean?,
    @SerializedName("validations")
    var validations: List<ValidationDtoV1>?,
    @SerializedName("isRequired")
    var isRequired: Boolean?,
    @SerializedName("isReadOnly")
    var isReadOnly: Boolean?
)
