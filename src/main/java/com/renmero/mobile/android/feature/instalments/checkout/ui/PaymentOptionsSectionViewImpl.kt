/*
 * Exposes the payment options section as a composable on a PaymentOptionsSectionView
 * implementation by handing every argument to PaymentOptionsSectionComposable.
 */
package com.renmero.mobile.android.feature.instalments.checkout.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.lib.instalments.domain.model.PaymentOptions
import com.renmero.mobile.android.lib.instalments.ui.NumberFormatter
import com.renmero.mobile.android.lib.instalments.ui.PaymentOptionsSectionView
import com.renmero.mobile.core.basket.domain.model.Basket

/**
 * Holds no fields, so its behaviour depends only on the arguments of each call.
 */
class PaymentOptionsSectionViewImpl : PaymentOptionsSectionView {

    /**
     * Declared without override, so it is this class's own member; it forwards every argument
     * unchanged and passes a plain Modifier, leaving all layout and selection handling to
     * PaymentOptionsSectionComposable.
     */
    @Composable
    fun PaymentOptionsSection(
        paymentOptions: PaymentOptions,
        message: Basket.BufferReservationMessage?,
        onPaymentOptionClicked: (PaymentOptions.Selected) -> Unit,
        onChangeFinancingOptionClicked: () -> Unit,
        onSaveCardsCheckboxChanged: (Boolean) -> Unit,
        launchUrl: (String) -> Unit,
        showModal: () -> Unit,
        numberFormatter: NumberFormatter,
    ) {
        PaymentOptionsSectionComposable(
            modifier = Modifier,
            paymentOptions = paymentOptions,
            message = message,
            onPaymentOptionClicked = onPaymentOptionClicked,
            onChangeFinancingOptionClicked = onChangeFinancingOptionClicked,
            onSaveCardsCheckboxChanged = onSaveCardsCheckboxChanged,
            launchUrl = launchUrl,
            showModal = showModal,
            numberFormatter = numberFormatter
        )
    }
}
