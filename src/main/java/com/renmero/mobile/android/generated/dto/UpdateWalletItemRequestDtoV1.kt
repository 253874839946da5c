package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * Request body that names one wallet item by its id alone.
 */
data class UpdateWalletItemRequestDtoV1(
    /* Id of the wallet item */
    @SerializedName("walletItemId")
    val walletItemId: String,
)
