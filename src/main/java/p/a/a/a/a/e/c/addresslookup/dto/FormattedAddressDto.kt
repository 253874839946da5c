/*
 * Gson model of a fetched address; its text is null when the field is absent.
 */
package p.a.a.a.a.e.c.addresslookup.dto

import com.google.gson.annotations.SerializedName

data class FormattedAddressDto constructor(
    @SerializedName("formattedAddress")
    val formattedAddress: String? = null
)
