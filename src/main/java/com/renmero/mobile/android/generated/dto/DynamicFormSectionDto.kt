/*
 * Titled group of form fields; the fields list is non-nullable but may be empty.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class DynamicFormSectionDto(
  @SerializedName("title") var title: String,
  @SerializedName("fields") var fields: List<DynamicFormFieldDto>
)
