/*
 * Hosts the billing address bottom sheet as a Compose screen backed by BillingAddressViewModel,
 * and acts on the view model's output. The view model's events either close the sheet or hand a
 * billing address back to the caller through the fragment result API. Its notifications are shown
 * as popups anchored to the sheet. Both streams are collected against the view lifecycle, so they
 * stop when the view is destroyed.
 */
package com.renmero.mobile.android.feature.address.billing.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationPopup
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationPopupImpl
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.showFromBottomSheet
import com.renmero.mobile.android.core.util.archcomponents.EventState
import com.renmero.mobile.android.core.util.archcomponents.collect
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BillingAddressBottomSheetDialogFragment : Hilt_BillingAddressBottomSheetDialogFragment() {

    private val viewModel: BillingAddressViewModel by viewModels()

    @Inject
    lateinit var notificationPopup: NotificationPopup

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view lifecycle is destroyed rather than
        // when the view detaches, so it lives exactly as long as the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            BillingAddressBottomSheetScreen(viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts on each resume and is cancelled on pause, so dismiss and
            // setFragmentResult only run while the sheet is resumed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.events.collect(::onEvent)
            }
        }
        viewModel.notifications.collect(viewLifecycleOwner) {
            showFromBottomSheet(
                notificationPopup as NotificationPopupImpl,
                it,
                lifecycle
            )
        }
    }

    private fun onEvent(event: EventState<BillingAddressEvent?>) {
        // A null from consume() takes the final branch and does nothing.
        when (val value = event.consume()) {
            is BillingAddressEvent.CloseDialog -> dismiss()
            is BillingAddressEvent.ConfirmDialog -> {
                // The result is set before dismissing, so the caller listening on the request key
                // gets the address under the result key.
                setFragmentResult(
                    requestKey = BillingAddressBottomSheetDialogFragmentRequest,
                    result = bundleOf(BillingAddressBottomSheetDialogFragmentResult to value.billingAddress)
                )
                dismiss()
            }
            null -> Unit
        }
    }

    companion object {
        /**
         * Callers register on the request key and read the BillingAddress from the result bundle
         * under the result key.
         */
        const val BillingAddressBottomSheetDialogFragmentRequest = "BillingAddressBottomSheetDialogFragmentRequest"
        const val BillingAddressBottomSheetDialogFragmentResult = "BillingAddressBottomSheetDialogFragmentResult"
    }
}
