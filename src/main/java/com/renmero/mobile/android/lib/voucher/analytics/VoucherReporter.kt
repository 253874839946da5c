/*
 * Contract for voucher analytics callbacks, covering list and details screen views plus selection,
 * savings, error, add, clear and remove actions; AnalyticsManagerVoucherReporter is one
 * implementation.
 */
package com.renmero.mobile.android.lib.voucher.analytics

import com.renmero.mobile.android.lib.voucher.model.VoucherDetails
import org.joda.money.Money

public interface VoucherReporter {
    public fun reportVoucherListViewed()
    public fun reportVoucherSelected(voucherId: String)
    public fun reportVoucherSavings(voucherId: String, savings: Money)
    public fun reportVoucherError(voucherId: String, message: String)
    public fun reportVoucherDetails(voucherDetails: VoucherDetails)
    public fun reportVouchersAdded(voucherIds: ArrayList<*>)
    public fun reportVoucherDetailsViewed()
    public fun reportVouchersCleared()
    public fun reportVoucherRemoved(voucherDetails: VoucherDetails)
}
