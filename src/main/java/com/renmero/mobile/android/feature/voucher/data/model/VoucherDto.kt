/*
 * Maps one JSON voucher object into private mutable fields: an id, a message, a basket flag and a
 * gross total with its currency. The flag is false and the strings are null when their keys are
 * missing.
 */
package com.renmero.mobile.android.feature.voucher.data.model

import com.google.gson.annotations.SerializedName

data class VoucherDto(

    @SerializedName("id")
    private var id: String? = null,

    @SerializedName("message")
    private var message: String? = null,

    @SerializedName("inBasket")
    private var inBasket: Boolean = false,

    @SerializedName("grossTotal")
    private var grossTotal: String? = null,

    @SerializedName("grossTotalCurrency")
    private var grossTotalCurrency: String? = null
)
