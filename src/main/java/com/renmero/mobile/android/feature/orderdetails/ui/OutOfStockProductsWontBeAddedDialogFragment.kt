/*
 * A dialog that cannot be cancelled and asks whether to go on when out-of-stock products will not
 * be copied. Both buttons send their click back to this fragment, which forwards it to the
 * listener. The host must assign alertDialogBuilderFactory before the dialog is created, because
 * reading a lateinit property that was never set throws. The listener is cleared on detach, so it
 * has to be set again after the fragment is re-attached.
 */
package com.renmero.mobile.android.feature.orderdetails.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.renmero.mobile.android.feature.orderdetails.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OutOfStockProductsWontBeAddedDialogFragment :
    Hilt_OutOfStockProductsWontBeAddedDialogFragment(),
    DialogInterface.OnClickListener,
    DialogInterface.OnDismissListener {
    interface Listener {
        fun onConfirm()
        fun onCancel()
    }

    var listener: Listener? = null

    lateinit var alertDialogBuilderFactory: (Context) -> AlertDialog.Builder

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back presses and taps outside do not close the dialog, so only the two buttons can end
        // it.
        isCancelable = false
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (which) {
            DialogInterface.BUTTON_NEGATIVE -> listener?.onCancel()
            DialogInterface.BUTTON_POSITIVE -> listener?.onConfirm()
            else -> throw UnsupportedOperationException("Unsupported which for dialog click: $which")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        return alertDialogBuilderFactory(context)
            .setTitle(R.string.alert_title_copy_cart_products_out_of_stock)
            .setMessage(R.string.alert_body_copy_cart_products_out_of_stock)
            .setPositiveButton(R.string.common_ok, this)
            .setNegativeButton(R.string.common_cancel, this)
            .create()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
