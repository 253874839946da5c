package com.renmero.mobile.android.feature.wallet.ui

import android.content.DialogInterface

/**
 * Buttons of the delete-payment-method dialog: branch 0 confirms the removal, branch 1 declines.
 * Both record the click with whether the user completed the removal.
 */
class DeletePaymentMethodClickListener(
    private val fragment: WalletFragment,
    private val paymentMethodId: String,
    private val branch: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val viewModel = fragment.viewModel
        if (branch == 0) {
            viewModel.removePaymentMethod(paymentMethodId)
            viewModel.trackRemovePaymentMethodClick(paymentMethodId, true)
        } else {
            viewModel.trackRemovePaymentMethodClick(paymentMethodId, false)
        }
    }
}
