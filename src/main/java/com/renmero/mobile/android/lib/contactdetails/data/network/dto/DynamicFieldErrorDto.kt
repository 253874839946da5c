/*
 * Gson model pairing a field id with the server's error message for it; each is null when absent.
 */
package com.renmero.mobile.android.lib.contactdetails.data.network.dto

import com.google.gson.annotations.SerializedName

data class DynamicFieldErrorDto(

    @SerializedName("fieldId")
    val fieldId: String? = null,

    @SerializedName("errorMessage")
    val errorMessage: String? = null
)
