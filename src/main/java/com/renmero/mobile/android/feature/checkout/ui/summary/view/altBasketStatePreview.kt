/*
 * Renders PaymentSection from defaultState with the total-may-change and save-payment-disabled
 * modifiers applied, using the preview number formatter, and leaves out the buffer reservation
 * message.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.view

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.feature.instalments.checkout.ui.NumberFormatterPreview

@AppThemeThreeStatePreview
@Composable
private fun altBasketStatePreview() {
    PaymentSection(
        uiState = defaultState
            .withTotalMayChange()
            .withSavePaymentDisabled(),
        numberFormatter = NumberFormatterPreview()
    )
}
