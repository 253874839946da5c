/*
 * Holds a voucher id and an error message, both nullable, so either one may be null or absent in
 * the JSON.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class InvalidVoucher(
    @SerializedName("id")
    val id: String?,
    @SerializedName("errorMessage")
    val errorMessage: String?
)
