/*
 * Wraps a list of fieldId and value pairs under the JSON key fields.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class FormSubmissionDtoV1(
    @SerializedName("fields")
    var fields: List<FormSubmissionFieldDtoV1>
)
