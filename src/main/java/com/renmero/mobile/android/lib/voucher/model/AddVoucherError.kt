/*
 * Failure kinds for adding a voucher: any throwable, or a bad request.
 */
package com.renmero.mobile.android.lib.voucher.model

public sealed class AddVoucherError {
    public data class Unknown(val throwable: Throwable) : AddVoucherError()
    public data class BadRequest(val info: String, val reason: String) : AddVoucherError()
}
