/*
 * Shows a bottom sheet that lists payment providers and opens AddPaymentMethodActivity for the one
 * the user taps. If that activity returns a saved payment method, it is posted to an
 * activity-scoped view model and the sheet closes. The provider list comes from listViewModel's
 * paymentProviders live data, which is observed from onStart. The adapter it fills is created in
 * onViewCreated, which runs first. Cancellation, errors and completion are each reported through
 * listViewModel before the sheet goes away.
 */
package com.renmero.mobile.android.feature.wallet.ui.payment

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.transition.TransitionInflater
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.util.viewBinding
import com.renmero.mobile.android.feature.wallet.R
import com.renmero.mobile.android.feature.wallet.databinding.ActivityPaymentProviderListBinding
import com.renmero.mobile.android.lib.checkout.analytics.events.AddNewPaymentMethodEvent
import com.renmero.mobile.android.lib.payment.model.PaymentMethod
import com.renmero.mobile.android.lib.payment.model.PaymentProviderInfo
import com.renmero.mobile.android.service.analytics.AnalyticsManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

/**
 * Hilt injects analyticsManager through the generated Hilt_PaymentProviderBottomSheet base class.
 */
@AndroidEntryPoint
class PaymentProviderBottomSheet : Hilt_PaymentProviderBottomSheet() {

    private val binding by viewBinding(ActivityPaymentProviderListBinding::bind)

    private lateinit var adapter: PaymentProviderAdapter

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val listViewModel: PaymentProviderListViewModel by viewModels()
    /**
     * Scoped to the host activity, so a result posted here is still readable after this sheet is
     * dismissed.
     */
    private val resultViewModel: PaymentProviderResultViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.activity_payment_provider_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.contentBinding.recyclerView.setHasFixedSize(true)
        // With vertical scrolling disabled and nested scrolling off, the list itself never scrolls
        // vertically.
        binding.contentBinding.recyclerView.layoutManager = object : LinearLayoutManager(binding.contentBinding.recyclerView.context) {
            override fun canScrollVertically(): Boolean = false
        }
        binding.contentBinding.recyclerView.isNestedScrollingEnabled = false
        // Each tapped provider is routed to processClick, which starts the add-payment-method
        // flow.
        adapter = PaymentProviderAdapter { selectedProvider -> processClick(selectedProvider) }
        binding.contentBinding.recyclerView.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        // Removing earlier observers first means repeated onStart calls never stack observers on
        // the same viewLifecycleOwner, so each emission updates the adapter once.
        listViewModel.paymentProviders.removeObservers(viewLifecycleOwner)
        listViewModel.paymentProviders.observe(viewLifecycleOwner) { paymentProviders ->
            when (paymentProviders) {
                is Resource.Success<*> -> {
                    // The cast assumes Success carries a List of PaymentProviderInfo; data of
                    // another type fails here at runtime.
                    @Suppress("UNCHECKED_CAST")
                    adapter.items = paymentProviders.data as List<PaymentProviderInfo>
                    // The whole list is rebound on every successful emission.
                    adapter.notifyDataSetChanged()
                }
                is Resource.Error<*> -> showErrorAndDismiss(paymentProviders.error.toString())
                else -> Unit
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancellation is reported before super.onCancel runs the base class handling.
        listViewModel.reportOnCancelation()

        super.onCancel(dialog)
    }

    /**
     * Reports a generic error and an Error action for adding a payment method, then shows the
     * message and closes the sheet.
     */
    private fun showErrorAndDismiss(errorMessage: String) {
        listViewModel.reportOnError()
        listViewModel.reportAddNewPaymentMethod(AddNewPaymentMethodEvent.Action.Error)

        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
        dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Results for any other request code are ignored.
        if (requestCode == PAYMENT_PROVIDERS_REQUEST_CODE) {
            when (resultCode) {
                RESULT_OK -> {
                    val paymentMethod = intent?.getParcelableExtra<PaymentMethod.Saved>(
                        KEY_DATA_RESULT_NEW_PAYMENT_METHOD
                    )

                    // RESULT_OK without a PaymentMethod.Saved extra is treated as an error, not a
                    // success.
                    if (paymentMethod != null) {
                        listViewModel.reportAddNewPaymentMethod(AddNewPaymentMethodEvent.Action.Complete)

                        // setValue delivers the method to activity-level observers and must run on
                        // the main thread, which onActivityResult does.
                        resultViewModel.resultEvent.setValue(paymentMethod)
                        dismiss()
                    } else {
                        Timber.w("Payment widget success but returned null payment method.")
                        showErrorAndDismiss(getString(R.string.profile_payment_providers_error_message))
                    }
                }
                else -> dismiss()
            }
        }
    }

    private fun processClick(selectedProvider: PaymentProviderInfo) {
        // The transition starts before launching the activity, so the sheet container animates its
        // next layout change.
        applyBottomSheetTransition(this)
        startActivityForResult(AddPaymentMethodActivity.newIntent(context, selectedProvider.paymentProvider), PAYMENT_PROVIDERS_REQUEST_CODE)
    }

    companion object {
        /**
         * Public so callers can match results carrying this code.
         */
        const val PAYMENT_PROVIDERS_REQUEST_CODE = 35
        private const val KEY_DATA_RESULT_NEW_PAYMENT_METHOD = "resultNewPaymentMethod"

        // Animates the bottom sheet container when its content changes.
        @SuppressLint("RestrictedApi")
        internal fun applyBottomSheetTransition(bottomSheetDialogFragment: PaymentProviderBottomSheet) {
            val transition = TransitionInflater.from(bottomSheetDialogFragment.context).inflateTransition(R.transition.payment_providers_transition)
            // Looks up the Material design_bottom_sheet container inside the dialog and animates
            // its next layout change with the inflated transition.
            TransitionManager.beginDelayedTransition(bottomSheetDialogFragment.dialog?.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet), transition)
        }
    }
}
