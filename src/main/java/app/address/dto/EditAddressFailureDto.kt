/*
 * Gson model of an edit failure body: a nullable list of field IDs with their error messages, read
 * by EditErrorHandler.
 */
package app.address.dto

import com.google.gson.annotations.SerializedName

data class EditAddressFailureDto(
    @SerializedName("fields")
    var fields: List<EditAddressFailedFieldDto>?
) {
    data class EditAddressFailedFieldDto(
        @SerializedName("fieldId")
        var fieldId: String?,
        @SerializedName("errorMessage")
        var errorMessage: String?
    )
}
