/*
 * Gson-mapped response body carrying the contact-details page URL and its redirect URL.
 */
package app.contactdetails.data.remote.dto

import com.google.gson.annotations.SerializedName

class ContactDetailsUrlDto(
    @SerializedName("url")
    val url: String,
    @SerializedName("redirectUrl")
    val redirectUrl: String
)
