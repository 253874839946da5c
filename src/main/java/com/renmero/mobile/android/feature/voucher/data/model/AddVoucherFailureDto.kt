/*
 * Maps the JSON keys info and reason to two nullable strings, each left null when its key is
 * missing.
 */
package com.renmero.mobile.android.feature.voucher.data.model

import com.google.gson.annotations.SerializedName

data class AddVoucherFailureDto(

    @SerializedName("info")
    val info: String? = null,

    @SerializedName("reason")
    val reason: String? = null
)
