/*
 * Gson-parsed error for a single address form field, pairing the field id with its message.
 */
package com.renmero.mobile.android.feature.address.book.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

internal class AddressFieldErrorDto {
    @SerializedName("fieldId")
    val fieldId: String? = null

    @SerializedName("errorMessage")
    val errorMessage: String? = null
}
