/*
 * One validation rule for a dynamic form field: a regex paired with an error message.
 */
package com.renmero.mobile.android.feature.address.book.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class DynamicFormFieldValidationDto(
    @SerializedName("regex") var regex: String? = null,
    @SerializedName("errorMessage") var errorMessage: String? = null
)
