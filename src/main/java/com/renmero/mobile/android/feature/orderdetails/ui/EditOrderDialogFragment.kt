/*
 * A confirmation dialog shown before an order is edited. It picks its body text from a required
 * Boolean argument and shows an alert with continue and cancel buttons. On continue, it saves the
 * checkbox choice to the preferences of its view model and then calls a callback that the host
 * registers through setOnEditOrderListener. The callback is kept only in memory and is cleared in
 * onDetach, so the host must set it again after the fragment is recreated.
 */
package com.renmero.mobile.android.feature.orderdetails.ui

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.renmero.mobile.android.feature.orderdetails.R
import com.renmero.mobile.android.feature.orderdetails.databinding.FragmentEditOrderDialogBinding
import com.renmero.mobile.android.lib.orderdetails.ui.EditOrderDialogFragmentListenerSetter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditOrderDialogFragment : Hilt_EditOrderDialogFragment(), EditOrderDialogFragmentListenerSetter {

    private val viewModel: EditOrderDialogViewModel by viewModels()

    /**
     * Set in onCreateDialog and cleared in onDestroyView; it is null outside that span.
     */
    private var binding: FragmentEditOrderDialogBinding? = null

    // Required Boolean argument; fails with a descriptive message when missing or of another type
    private val chargeTimeAtCheckout: Boolean by lazy {
        // Null arguments also lead to the "not found" error, and because this is lazy, the error
        // is thrown on first use inside onCreateDialog.
        when (val value = arguments?.get(CHARGE_TIME_AT_CHECKOUT)) {
            is Boolean -> value
            null -> throw IllegalArgumentException("Key \"$CHARGE_TIME_AT_CHECKOUT\" was not found")
            else -> throw IllegalArgumentException(
                "Key \"$CHARGE_TIME_AT_CHECKOUT\" was found with a value of a different type: \"$CHARGE_TIME_AT_CHECKOUT\" = $value"
            )
        }
    }

    /**
     * When this is null, continue still saves the preference but triggers nothing else.
     */
    private var onEditOrderDialogContinue: (() -> Unit)? = null

    override fun setOnEditOrderListener(onEditOrderDialogContinue: () -> Unit) {
        this.onEditOrderDialogContinue = onEditOrderDialogContinue
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // attachToRoot is false because setView below attaches the root to the dialog.
        val binding = FragmentEditOrderDialogBinding.inflate(layoutInflater, view as ViewGroup?, false)
        this.binding = binding
        // A true argument selects the "other" text, and false selects the "arrears" text.
        binding.textInfo.text = if (chargeTimeAtCheckout) {
            getString(R.string.modify_wave_dialog_content_other)
        } else {
            getString(R.string.modify_wave_dialog_content_arrears)
        }
        // Continue stores the inverse of the checkbox first, so a checked box sets
        // showOrderDetailDialog to false, and then calls the callback; the null cancel listener
        // just dismisses the dialog.
        val editOrderDialogBuilder = AlertDialog.Builder(requireActivity())
            .setTitle(R.string.modify_wave_dialog_title)
            .setView(binding.root)
            .setPositiveButton(R.string.modify_wave_button) { _, _ ->
                viewModel.preferences.showOrderDetailDialog = !binding.checkBox.isChecked
                onEditOrderDialogContinue?.invoke()
            }
            .setNegativeButton(R.string.cancel, null)
        return editOrderDialogBuilder.create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment holds no views after they are destroyed.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Releasing the callback keeps the fragment from holding the host after detach.
        onEditOrderDialogContinue = null
    }

    companion object {
        /**
         * Bundle key that the lazy chargeTimeAtCheckout reads.
         */
        private const val CHARGE_TIME_AT_CHECKOUT = "CHARGE_TIME_AT_CHECKOUT"
    }
}
