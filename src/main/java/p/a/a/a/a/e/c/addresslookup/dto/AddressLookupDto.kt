/*
 * Gson model of one search hit: display text and an address reference, later flattened for
 * autocomplete.
 */
package p.a.a.a.a.e.c.addresslookup.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.common.reference.AddressReference

data class AddressLookupDto constructor(
    @SerializedName("formattedAddress")
    val formattedAddress: String,
    @SerializedName("id")
    val id: AddressReference
)
