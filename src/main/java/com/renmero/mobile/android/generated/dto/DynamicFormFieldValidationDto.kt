/*
 * Field validation rule pairing an optional regex with an optional error message.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class DynamicFormFieldValidationDto(
  @SerializedName("regex") var regex: String?,
  @SerializedName("errorMessage") var errorMessage: String?
)
