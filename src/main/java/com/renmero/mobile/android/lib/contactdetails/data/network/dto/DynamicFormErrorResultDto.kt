/*
 * Gson model of a form-level error, with an overall message plus per-field errors; fields defaults
 * to empty but may be null.
 */
package com.renmero.mobile.android.lib.contactdetails.data.network.dto

import com.google.gson.annotations.SerializedName

data class DynamicFormErrorResultDto(

    @SerializedName("errorMessage")
    val errorMessage: String? = null,

    @SerializedName("fields")
    val fields: List<DynamicFieldErrorDto>? = emptyList()
)
