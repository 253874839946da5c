/*
 * Gson form of the card form reply, in which either field may be null.
 */
package p.a.a.a.a.d.c.wallet.payment.dto

import com.google.gson.annotations.SerializedName

data class CardFormLocationDto(
    @SerializedName("location")
    val location: String?,
    @SerializedName("redirectUrl")
    val redirectUrl: String?) {
}
