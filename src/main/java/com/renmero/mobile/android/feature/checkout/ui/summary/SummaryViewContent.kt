/*
 * Shows the checkout summary widget from a LiveData of SummaryState and wires its button, close
 * and info actions to the activity's view model. Nothing is drawn until the LiveData holds a
 * non-null state.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.feature.checkout.R
import com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel.SummaryState
import com.renmero.mobile.android.lib.summarywidget.widget.compose.SummaryView

class SummaryViewContent(
    private val summaryLiveData: LiveData<SummaryState?>,
    private val activity: CheckoutSummaryActivity
) {

    @Composable
    fun Content() {
        // observeAsState recomposes on each new value, and a null value (initial or emitted)
        // renders nothing, not even the theme wrapper.
        summaryLiveData.observeAsState().value?.let { state ->
            SaltTheme {
                with(activity) {
                    // The button label switches to the "pay using" text for external wallets.
                    // Closing the sheet reuses the same view-model reporting as
                    // SummaryWidgetStateListener.
                    SummaryView(
                        summary = state.summary,
                        buttonTextResId = if (state.isExternalWallet) R.string.checkout_summary_payUsing else R.string.checkout_summary_requestPayment,
                        buttonType = SaltButtonType.Action,
                        eventState = state.requestExpandedState,
                        onButtonClicked = viewModel::onPlaceOrderButtonClicked,
                        onClose = viewModel::reportSummaryCollapsed,
                        onInfoClick = viewModel::onSavingsInfoClicked
                    )
                }
            }
        }
    }
}
