/*
 * Renders the checkout payment section inside the app theme and routes its user actions to the
 * activity's view model or activity helpers. State comes in from the caller, and events go out
 * through the callbacks. Choosing financing options opens a separate picker whose result bundle is
 * unpacked and passed back to the view model.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary

import androidx.compose.runtime.Composable
import androidx.core.os.BundleCompat
import com.renmero.mobile.android.lib.instalments.ui.ShowFinancingOptions
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.feature.checkout.ui.summary.model.PaymentState
import com.renmero.mobile.android.feature.checkout.ui.summary.view.PaymentSection

@Composable
internal fun PaymentSectionContent(
    paymentState: PaymentState,
    activity: CheckoutSummaryActivity
) {
    SaltTheme {
        // The picker is given the available and currently selected financing options, and its
        // result is read under the FinancingOptionsResult key, which gives null when that entry is
        // missing.
        PaymentSection(
            state = paymentState,
            numberFormatter = activity.numberFormatter,
            onAddPaymentMethod = activity.viewModel::onAddNewPaymentMethodClicked,
            onBannerAction = { activity.viewModel.onReservationMessageClicked() },
            onTotalMayChangeClick = { activity.viewModel.onTotalMayChangeClicked() },
            onRedeemButtonClick = activity.viewModel::onLoyaltyPaymentButtonClicked,
            onRedeemClick = activity.viewModel::onRemoveLoyaltyPaymentClick,
            onOpenUrl = activity::openUri,
            onPaymentOptionsChanged = activity.viewModel::onPaymentOptionsChanged,
            onOptionsSelected = { options ->
                activity.showFinancingOptions.show(activity, options.financingOptions.available, options.financingOptions.selected) { _, result ->
                    activity.viewModel.onFinancingOptionsResult(BundleCompat.getParcelable(result, "FinancingOptionsResult", ShowFinancingOptions.Result::class.java))
                }
            },
        )
    }
}
