/*
 * Gson-parsed failure body for an address edit, holding a list of per-field errors that may be
 * null.
 */
package com.renmero.mobile.android.feature.address.book.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

internal data class EditAddressFailureDto(
    @SerializedName("fields") var fields: List<EditAddressFailedFieldDto>? = null
) {
    /**
     * Error for one field, giving its id and its message.
     */
    data class EditAddressFailedFieldDto(
        @SerializedName("fieldId") var fieldId: String? = null,
        @SerializedName("errorMessage") var errorMessage: String? = null
    )
}
