/*
 * One validation rule for a field, made of a regex string and its error message, each null when
 * absent.
 */
package com.renmero.mobile.android.lib.contactdetails.data.network.dto

import com.google.gson.annotations.SerializedName

data class DynamicFieldValidatorDto(

    @SerializedName("regex")
    val regex: String? = null,

    @SerializedName("errorMessage")
    val errorMessage: String? = null
)
