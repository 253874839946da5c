/*
 * Voucher data used by reporting: id, description and removal flag.
 */
package com.renmero.mobile.android.lib.voucher.model

public data class VoucherDetails(
    val id: String,
    val description: String,
    val removingFromBasket: Boolean,
)
