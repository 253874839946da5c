/*
 * Shows a bottom sheet whose content is a Compose screen driven by UnavailableProductsViewModel.
 * During composition it reads the view model's mutableState, turns any pending event into an
 * integer result code and clears the event. For a non-null code it publishes a fragment result
 * with that code and the two threshold amounts, then dismisses the sheet. Separately,
 * onViewCreated collects the view model's state flow and hands each value to showFromBottomSheet
 * as a notification popup.
 */
package com.renmero.mobile.android.feature.unavailableproducts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.renmero.mobile.android.core.common.domain.model.TaxationMoney
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationPopup
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationPopupImpl
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.showFromBottomSheet
import com.renmero.mobile.android.core.util.archcomponents.collect
import com.renmero.mobile.android.feature.unavailableproducts.model.UnavailableProductsEvent
import com.renmero.mobile.android.feature.unavailableproducts.model.UnavailableProductsState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import org.joda.money.Money

@AndroidEntryPoint
class UnavailableProductsBottomSheetDialogFragment : Hilt_UnavailableProductsBottomSheetDialogFragment() {

    val viewModel: UnavailableProductsViewModel by viewModels()

    @Inject
    lateinit var notificationPopup: NotificationPopup

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        composeView.apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so the
            // composition does not outlive the view across view recreation.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // collectAsState triggers recomposition on each new state, so the event handling
                // below runs inside composition whenever an event appears.
                val state = viewModel.mutableState.collectAsState()

                state.value.event?.let { event ->
                    var minimumCheckoutThreshold: TaxationMoney? = null
                    var remainingAmountToThreshold: Money? = null

                    // Result code handed back under RESULT_BUNDLE_KEY; null keeps the sheet open
                    val result: Int? = when (event) {
                        UnavailableProductsEvent.ChangeSlot -> 1
                        UnavailableProductsEvent.Close -> 0
                        UnavailableProductsEvent.BackToTrolley -> 5
                        // SplitRequired shares code 5 with BackToTrolley, so a listener cannot
                        // tell the two apart from the code alone.
                        UnavailableProductsEvent.RemoveProduct.SplitRequired -> 5
                        is UnavailableProductsEvent.RemoveProduct.BelowThreshold -> {
                            minimumCheckoutThreshold = event.minimumCheckoutThreshold
                            remainingAmountToThreshold = event.remainingAmountToThreshold
                            3
                        }
                        // Shows a generic error notification through the view model and yields
                        // null, so no fragment result is set and the sheet stays open.
                        UnavailableProductsEvent.RemoveProduct.Error ->
                            viewModel.showNotification(
                                getString(R.string.core_ui_error_generic),
                            ).let { null }
                        UnavailableProductsEvent.RemoveProduct.Success -> 4
                        UnavailableProductsEvent.UnknownError -> 2
                    }

                    // Clearing the event stops the next recomposition from handling it again, for
                    // example publishing code 4 twice for one Success.
                    viewModel.mutableState.update { state -> state.copy(event = null) }

                    result?.let {
                        setFragmentResult(
                            requestKey = RESULT_KEY,
                            result = bundleOf(
                                RESULT_BUNDLE_KEY to result,
                                MINIMUM_CHECKOUT_THRESHOLD to minimumCheckoutThreshold,
                                REMAINING_AMOUNT_TO_THRESHOLD to remainingAmountToThreshold,
                            ),
                        )
                        // Dismisses only after the result is set, so the listener receives it when
                        // the sheet closes.
                        dismiss()
                    }
                }

                // Rendered on every composition, whether or not an event was handled.
                UnavailableProductsBottomSheetScreen(model = viewModel, viewState = state.value.viewState)
            }
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so collection stops when the view is destroyed.
        viewModel.state.collect(viewLifecycleOwner) {
            // The cast requires the injected NotificationPopup to be a NotificationPopupImpl,
            // otherwise it throws ClassCastException.
            showFromBottomSheet(
                notificationPopup as NotificationPopupImpl,
                it,
                lifecycle,
            )
        }
    }

    companion object {

        /**
         * Listeners register under this request key to receive the bundle built in onCreateView.
         */
        const val RESULT_KEY = "UnavailableProductsBottomSheetDialogFragmentRequest"
        const val RESULT_BUNDLE_KEY = "UnavailableProductsBottomSheetDialogResult"

        const val MINIMUM_CHECKOUT_THRESHOLD = "minimumCheckoutThreshold"
        const val REMAINING_AMOUNT_TO_THRESHOLD = "remainingAmountToThreshold"
    }
}
