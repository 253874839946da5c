/*
 * Holds a payment provider's web 3-D Secure challenge as a checkout result: the provider URL plus
 * the redirects and parameter for success, error and cancellation.
 */
package com.renmero.mobile.android.lib.checkout.data

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.data.datasource.network.dto.checkout.CheckoutResultDto

data class PspWeb3DSChallengeRequestedDto(
    @SerializedName(value = "psp")
    var psp: String,
    @SerializedName(value = "pspWebUrl")
    var pspWebUrl: String,
    @SerializedName(value = "successRedirect")
    var successRedirect: String,
    @SerializedName(value = "successParam")
    var successParam: String,
    @SerializedName(value = "errorRedirect")
    var errorRedirect: String,
    @SerializedName(value = "cancelledRedirect")
    var cancelledRedirect: String
) : CheckoutResultDto {
    // Gson may leave fields unset, so the required ones are checked for null
    val isComplete: Boolean get() = psp != null && pspWebUrl != null && successParam != null && successRedirect != null

    /**
     * The companion is empty, but it gives extension functions a Companion receiver.
     */
    companion object
}
