/*
 * Gson-parsed form error with an overall message and per-field errors.
 */
package com.renmero.mobile.android.feature.address.book.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

internal class AddressFormErrorResultDto {
    @SerializedName("errorMessage")
    val errorMessage: String? = null

    /**
     * Stays empty when the key is absent, but an explicit JSON null makes it null.
     */
    @SerializedName("fields")
    val fields: List<AddressFieldErrorDto>? = emptyList()
}
