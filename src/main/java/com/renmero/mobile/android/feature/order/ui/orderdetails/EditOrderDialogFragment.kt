/*
 * Shows a confirmation dialog with a checkbox row for editing an order; confirming saves a
 * preference derived from the checkbox and then notifies the listener. Dependencies are requested
 * in onAttach, ahead of onCreateDialog, and viewModel is lateinit, so reading it before assignment
 * throws. The binding is held from onCreateDialog until onDestroyView, and the listener is cleared
 * on detach.
 */
package com.renmero.mobile.android.feature.order.ui.orderdetails

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.delivery.util.DeliveryUtils
import app.ui.binding.CheckableRowBinding
import app.di.AppComponent
import app.di.FragmentGuard
import app.orderdetails.ui.EditOrderDialogListener
import app.orderdetails.ui.OrderPreferencesHolder
import com.morrisons.atm.mobile.android.R
import com.squareup.inject.assisted.AssistedInject

class EditOrderDialogFragment @AssistedInject constructor() : DialogFragment() {

    lateinit var viewModel: OrderPreferencesHolder

    private var binding: CheckableRowBinding? = null

    // Notified once the user confirms the edit.
    var listener: EditOrderListener? = null

    // Supplies the component that injects this fragment's fields.
    var componentFactory: (Fragment) -> EditOrderDialogListener = { fragment ->
        (DeliveryUtils.getAppComponent(fragment.requireContext()) as AppComponent).FragmentComponentImpl(FragmentGuard(fragment), null)
    }

    @AssistedInject.Factory
    interface AssistedFactory {
        fun create(): EditOrderDialogFragment
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // componentFactory is a var, so a different component source can be assigned before the
        // fragment attaches.
        componentFactory(this).onEditOrderDialog(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        requireActivity().let {
            val inflater = layoutInflater
            // Kept in the field so the positive-button callback can read the checkbox after the
            // dialog is built.
            val binding = CheckableRowBinding.inflate(inflater, view as ViewGroup?, false).also { this.binding = it }
            // The positive button saves the inverse of the checkbox: ticked stores false, unticked
            // stores true.
            AlertDialog.Builder(it)
                .setTitle(R.string.edit_order_dialog_title)
                .setView(binding.root)
                .setPositiveButton(R.string.items_from_trolley_out_of_stock_dialog_positive_button) { _, _ ->
                    viewModel.preferences.setOrderDetailDialogShown(!this.binding!!.checkBox.isChecked)
                    // Runs only after the preference is saved.
                    listener?.onConfirm()
                }
                .setNegativeButton(R.string.dialog_cancel, null)
                .create()
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not outlive the view.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so a detached fragment keeps no reference to its host's listener.
        listener = null
    }

    interface EditOrderListener {
        fun onConfirm()
    }
}
