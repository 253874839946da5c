/*
 * Server-described form field; id, title, type string and required flag are non-nullable, while
 * placeholder, value, options, the isOn toggle state and validation rules may be null.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class DynamicFormFieldDto(
  @SerializedName("fieldId") var fieldId: String,
  @SerializedName("title") var title: String,
  @SerializedName("type") var type: String,
  @SerializedName("isRequired") var isRequired: Boolean,
  @SerializedName("placeholder") var placeholder: String?,
  @SerializedName("value") var value: String?,
  @SerializedName("options") var options: List<String>?,
  @SerializedName("isOn") var isOn: Boolean?,
  @SerializedName("validations") var validations: List<DynamicFormFieldValidationDto>?
)
