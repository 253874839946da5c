/*
 * Shows a dialog about failed payments and turns the view model's navigation events into screen
 * changes. The number of failed payment references in the navigation arguments decides the message
 * wording. The positive button only sends a Back event, and navigation happens later in the state
 * observer. Injection in onAttach runs before the dialog is built or the state is observed.
 */
package com.renmero.mobile.android.feature.payments

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.delivery.util.DeliveryUtils
import app.common.viewmodel.NavControllerProvider
import app.di.AppComponent
import app.di.ViewModelFactory
import app.payments.FailedPaymentsDialogArgs
import app.payments.FailedPaymentsViewModel
import app.payments.FailedPaymentsNavigator
import app.payments.FailedPaymentsViewModel.ViewEvent
import app.payments.FailedPaymentsViewModel.ViewState.NavEvent
import app.payments.FailedPaymentsViewModelProvider
import app.payments.NavControllerFunction
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.payments.update.UpdateFailedPaymentActivity
import javax.inject.Inject

class FailedPaymentsDialogFragment : DialogFragment() {
    @Inject
    lateinit var navigator: FailedPaymentsNavigator
    @Inject
    lateinit var navControllerProvider: NavControllerProvider

    val args by navArgs<FailedPaymentsDialogArgs>()
    /**
     * Built on first access, by the positive button or the observer, and scoped to this fragment
     * through ViewModelProvider(this).
     */
    private val viewModel: FailedPaymentsViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory(FailedPaymentsViewModelProvider(this))).get(FailedPaymentsViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Exactly one reference picks the singular text. Zero, or two or more, all fall to the
        // plural text.
        @StringRes val message = when (args.failedPaymentRefs.size) {
            1 -> R.string.warning_failed_payment_dialog_singular
            else -> R.string.warning_failed_payment_dialog_plural
        }
        return AlertDialog.Builder(requireActivity())
            .setTitle(R.string.warning_failed_payment_dialog_title)
            .setMessage(message)
            .setPositiveButton(R.string.warning_failed_payment_dialog_positive_action) {
                // The outcome of Back comes back as a navigation event handled in
                // onActivityCreated. The negative button has no listener, so it only closes the
                // dialog.
                _: DialogInterface?, _: Int -> viewModel.handleEvent(ViewEvent.Back)
            }
            .setNegativeButton(R.string.warning_failed_payment_dialog_negative_action, null)
            .create()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.viewState.observe(this) {
            // Acts only when navEvent is non-null and consume() returns an event; otherwise this
            // state update does nothing.
            it.navEvent?.consume()?.let { navEvent ->
                when (navEvent) {
                    NavEvent.Dismiss -> {
                        navControllerProvider.provideNavController(NavControllerFunction(this)).navigate(FailedPaymentsDialogFragmentDirections.actionFailedPaymentsDialogToOrders())
                    }
                    is NavEvent.UpdateFailedPayment -> {
                        // The host activity starts the screen, so the result for request code 120
                        // goes to that activity and not to this fragment.
                        @Suppress("DEPRECATION")
                        requireActivity().startActivityForResult(UpdateFailedPaymentActivity.createIntent(requireContext(), navEvent.orderRef), 120)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        // Must run before the observer reads navControllerProvider; the cast throws
        // ClassCastException if the component is another type.
        super.onAttach(context)
        (DeliveryUtils.getFragmentComponent(this) as AppComponent.MainSubComponent).inject(this)
    }
}
