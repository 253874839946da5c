/*
 * Wraps the JSON vouchers array as a private list, empty by default.
 */
package com.renmero.mobile.android.feature.voucher.data.model

import com.google.gson.annotations.SerializedName

data class VouchersResultDto(

    @SerializedName("vouchers")
    private var vouchers: List<VoucherDto> = ArrayList()
)
