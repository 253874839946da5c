/*
 * Gson model of an area entry whose id and text may be null.
 */
package p.a.a.a.a.e.c.addresslookup.dto

import com.google.gson.annotations.SerializedName

data class AreaLookupDto constructor(
    @SerializedName("id")
    val id: String?,
    @SerializedName("formattedArea")
    val formattedArea: String?
)
