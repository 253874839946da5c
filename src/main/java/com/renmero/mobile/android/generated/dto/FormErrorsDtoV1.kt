/*
 * Pairs a list of per-field errors with an optional message that applies to the whole form.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class FormErrorsDtoV1(
    @SerializedName("fields")
    var fields: List<FieldErrorDtoV1>,
    @SerializedName("errorMessage")
    var errorMessage: String?
)
