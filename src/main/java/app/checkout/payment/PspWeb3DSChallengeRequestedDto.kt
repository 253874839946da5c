/*
 * Gson target for the 201 checkout response that requests a web 3DS challenge.
 * CheckoutResponseHandler turns each null field into an empty string.
 */
package app.checkout.payment

import com.google.gson.annotations.SerializedName

internal data class PspWeb3DSChallengeRequestedDto(
    @SerializedName("psp") var psp: String? = null,
    @SerializedName("pspWebUrl") var pspWebUrl: String? = null,
    @SerializedName("successRedirect") var successRedirect: String? = null,
    @SerializedName("successParam") var successParam: String? = null,
    @SerializedName("errorRedirect") var errorRedirect: String? = null,
    @SerializedName("cancelledRedirect") var cancelledRedirect: String? = null
)
