/*
 * Renders PaymentSection with the buffer reservation message and then saved payment methods
 * applied to defaultState; chainedStatePreview continues this same chain with more modifiers.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.view

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.feature.instalments.checkout.ui.NumberFormatterPreview

@AppThemeThreeStatePreview
@Composable
private fun secondaryStatePreview() {
    PaymentSection(
        uiState = defaultState.withBufferReservationMessage().withSavedPaymentMethods(),
        numberFormatter = NumberFormatterPreview()
    )
}
