/*
 * Shows a non-cancelable two-button alert about out-of-stock items and forwards the user's choice
 * to a listener. The builder factory is injected in onAttach through the injector returned by
 * injectorProvider. Because attach runs before onCreateDialog, the lateinit factory is set by the
 * time the dialog is built. The fragment itself handles clicks for both buttons.
 */
package app.orderdetails.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.morrisons.atm.mobile.android.R
import com.squareup.inject.assisted.AssistedInject
import javax.inject.Inject

class OutOfStockDialogFragment @AssistedInject constructor() : DialogFragment(),
    DialogInterface.OnClickListener, DialogInterface.OnDismissListener {

    @Inject
    lateinit var alertDialogBuilderFactory: (Context) -> AlertDialog.Builder

    /**
     * Set by the host. It is cleared in onDetach, so a click that arrives afterwards is dropped by
     * the safe calls in onClick.
     */
    var listener: OutOfStockListener? = null

    // Used to inject this class
    private var injectorProvider: () -> OutOfStockDialogInjector = {
        AlertDialogBuilderInjector(null)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectorProvider().inject(this)
        // With isCancelable false, back presses and outside touches do not dismiss the dialog, so
        // the user must pick one of the two buttons.
        isCancelable = false
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        with(requireContext()) {
            alertDialogBuilderFactory(this)
                .setTitle(R.string.items_from_trolley_out_of_stock_dialog_title)
                .setMessage(R.string.items_from_trolley_out_of_stock_dialog_body)
                .setPositiveButton(R.string.items_from_trolley_out_of_stock_dialog_positive_button, this@OutOfStockDialogFragment)
                .setNegativeButton(R.string.items_from_trolley_out_of_stock_dialog_negative_button, this@OutOfStockDialogFragment)
                .create()
        }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The builder sets only a positive and a negative button; any other which value throws.
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> listener?.onDialogConfirmed()
            DialogInterface.BUTTON_NEGATIVE -> listener?.onCancel()
            else -> throw UnsupportedOperationException("Unsupported which for dialog click: $which")
        }
    }

    interface OutOfStockListener {
        fun onDialogConfirmed()
        fun onCancel()
    }

    /**
     * Lets the fragment be created through assisted injection. There are no assisted parameters,
     * so create takes no arguments.
     */
    @AssistedInject.Factory
    interface OutOfStockDialogFactory {
        fun create(): OutOfStockDialogFragment
    }
}
