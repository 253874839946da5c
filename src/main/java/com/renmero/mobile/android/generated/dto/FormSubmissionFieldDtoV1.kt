/*
 * This is one submitted entry, and unlike FormFieldDtoV1.value, its value is a non-null String.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class FormSubmissionFieldDtoV1(
    @SerializedName("fieldId")
    var fieldId: String,
    @SerializedName("value")
    var value: String
)
