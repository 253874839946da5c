package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * Dto providing information on which vouchers (identified by ID) should be applied.
 */
data class AddVouchersRequestDtoV3 (

    @SerializedName("voucherIds")
    val voucherIds: List<String>,

    @SerializedName("paymentCheckIds")
    val paymentCheckIds: List<String>?,

)
