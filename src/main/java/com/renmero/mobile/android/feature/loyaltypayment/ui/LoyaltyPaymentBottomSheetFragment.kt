/*
 * Shows a Compose bottom sheet for applying loyalty points. A view model success event sets an
 * empty result under APPLY_LOYALTY_PAYMENT_POINTS and dismisses the sheet. Error events resolve a
 * string resource and pass the text back to the view model. Its notification state is shown as
 * popups while the view is started.
 */
package com.renmero.mobile.android.feature.loyaltypayment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationPopup
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationPopupImpl
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.showFromBottomSheet
import com.renmero.mobile.android.core.util.archcomponents.EventObserver
import com.renmero.mobile.android.feature.loyaltypayment.ui.compose.LoyaltyPaymentScreen
import com.renmero.mobile.android.feature.loyaltypayment.viewmodel.LoyaltyPaymentBottomSheetViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoyaltyPaymentBottomSheetFragment : Hilt_LoyaltyPaymentBottomSheetFragment() {

    private val viewModel by viewModels<LoyaltyPaymentBottomSheetViewModel>()

    @Inject
    lateinit var notificationPopup: NotificationPopup

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Releases the composition when the fragment's view is destroyed, rather than when the
        // ComposeView detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // Apply clicks here only dismiss the sheet, without setting a fragment result.
        setContent { LoyaltyPaymentScreen(viewModel, this@LoyaltyPaymentBottomSheetFragment::onApplyPointsClick) }
    }

    override fun onDestroyView() {
        // The view model outlives the view, so its notification controller is cleared here.
        viewModel.notificationController.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.successEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // Listeners only need the key; the result carries no data.
                setFragmentResult(
                    requestKey = APPLY_LOYALTY_PAYMENT_POINTS,
                    result = Bundle(),
                )
                dismiss()
            },
        )
        viewModel.errorMessageEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                viewModel.showErrorNotification(getString(it))
            },
        )
        // flowWithLifecycle pauses collection below STARTED and resumes on return, so popups are
        // not shown to a stopped view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.notificationState.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                // The cast throws if the injected popup is another implementation.
                showFromBottomSheet(
                    notificationPopup = notificationPopup as NotificationPopupImpl,
                    data = it,
                    lifecycle = viewLifecycleOwner.lifecycle,
                )
            }
        }
    }

    private fun onApplyPointsClick() {
        dismiss()
    }

    companion object {

        /**
         * Request key that callers listen on to learn that points were applied.
         */
        const val APPLY_LOYALTY_PAYMENT_POINTS = "ApplyLoyaltyPaymentPoints"
    }
}
