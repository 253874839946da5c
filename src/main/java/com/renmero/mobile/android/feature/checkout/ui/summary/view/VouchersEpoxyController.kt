/*
 * Builds one Epoxy row per applied voucher, labelled with a formatted string that contains the
 * voucher id. Remove taps are reported through onRemoveListener with that id.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.view

import android.content.res.Resources
import app.checkout.summary.details.VoucherDetails
import app.checkout.payment.epoxy.SavedVoucherModel
import app.checkout.payment.epoxy.VoucherItemModel
import com.airbnb.epoxy.TypedEpoxyController
import com.morrisons.atm.mobile.android.R

class VouchersEpoxyController(private val resources: Resources) :
    TypedEpoxyController<List<VoucherDetails>>() {
    /**
     * Read only when a remove tap happens, so it must be assigned before the user can tap remove,
     * though not before building.
     */
    lateinit var onRemoveListener: (String) -> Unit

    override fun buildModels(vouchers: List<VoucherDetails>) =
        vouchers.forEach {
            buildVoucherItem(it)
        }

    private fun buildVoucherItem(voucher: VoucherDetails) {
        VoucherItemModel().also {
            // Rows are matched across updates by the voucher's hash code, widened to Long.
            it.id(voucher.hashCode().toLong())
            it.voucherName =
                resources.getString(
                    R.string.discounts_card_voucher_applied,
                    voucher.id
                )
            it.removeListener =
                object : SavedVoucherModel.RemoveVoucherListener {
                    override fun onRemoveVoucher() {
                        onRemoveListener(voucher.id)
                    }
                }
        }.also { add(it) }
    }
}
