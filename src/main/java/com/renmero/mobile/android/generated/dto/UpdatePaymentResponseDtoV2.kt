package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * The PSP flow's outcome shows in which of the three redirect URLs is reached; only success
 * carries a token, in successParam.
 */
data class UpdatePaymentResponseDtoV2(
    /* PSP web URL */
    @SerializedName("pspWebUrl")
    val pspWebUrl: String,

    /* URL where PSP redirects user in case of success */
    @SerializedName("successRedirect")
    val successRedirect: String,

    /* Parameter containing token of success PSP operation */
    @SerializedName("successParam")
    val successParam: String,

    /* URL where PSP redirects user in case of fail */
    @SerializedName("errorRedirect")
    val errorRedirect: String,

    /* URL where PSP redirects user in case cancellation */
    @SerializedName("cancelledRedirect")
    val cancelledRedirect: String,
)
