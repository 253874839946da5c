package com.renmero.mobile.android.feature.checkout.ui.summary

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.feature.checkout.ui.summary.model.PaymentState
import com.renmero.mobile.android.feature.checkout.ui.summary.view.PaymentSection

/**
 * Bridges the Compose payment section to the activity: UI-only actions are sent to the activity,
 * state changes go straight to its view model.
 */
@Composable
internal fun PaymentSectionContent(
    paymentState: PaymentState,
    activity: CheckoutSummaryActivity
) {
    SaltTheme {
        // The method references are bound when this runs, so they use whichever viewModel instance
        // the activity holds at that time. Some parameter names differ from their handlers, such
        // as onDetailsFieldClick going to onDetailsCvcClick.
        PaymentSection(
            paymentState = paymentState,
            formatter = activity.numberFormatter,

            onExpandPaymentsClick = activity::onExpandPaymentsClick,
            onBackPaymentClick = activity::onAddPaymentBackClick,
            onAddNewPaymentMethodClick = activity.viewModel::onAddNewPaymentMethodClicked,

            onDetailsCvcChanged = activity::onDetailsCvcChanged,
            onDetailsFieldClick = activity::onDetailsCvcClick,
            onSavePaymentMethodChanged = activity.viewModel::onSavePaymentMethodChanged,
            openUrl = activity::openUrlInCustomTab,

            loyaltyPaymentButtonClick = activity.viewModel::onLoyaltyPaymentButtonClicked,
            onRemoveLoyaltyPaymentClick = activity.viewModel::onRemoveLoyaltyPaymentClick,
            addVisiblePaymentMethod = activity.viewModel::addVisiblePaymentMethod,
            onPaymentOptionClick = activity.viewModel::onPaymentOptionClicked,
            onExpandGroupClick = activity::onExpandGroupClick,
            onSaveCardsChecked = activity.viewModel::onSaveCardsCheckboxChanged,
            onPaymentGroupClick = activity.viewModel::onPaymentGroupClicked
        )
    }
}
