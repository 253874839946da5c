/*
 * Gson model of the deliverability response, read from its "deliverable" field.
 */
package p.a.a.a.a.e.c.addresslookup.dto

import com.google.gson.annotations.SerializedName

data class AddressDeliverabilityDto constructor(
        @SerializedName("deliverable")
        val deliverable: Boolean
)
