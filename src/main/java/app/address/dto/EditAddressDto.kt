/*
 * Gson model of editable notes and nickname, both defaulting to null.
 */
package app.address.dto

import com.google.gson.annotations.SerializedName

data class EditAddressDto(
    @SerializedName("notes")
    val notes: String? = null,
    @SerializedName("nickname")
    val nickname: String? = null
)
