/*
 * Renders PaymentSection with the buffer reservation message and save payment disabled applied to
 * defaultState; unlike altBasketStatePreview, it does not call withTotalMayChange.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.view

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.feature.instalments.checkout.ui.NumberFormatterPreview

@AppThemeThreeStatePreview
@Composable
private fun basketStatePreview() {
    PaymentSection(
        uiState = defaultState
            .withBufferReservationMessage()
            .withSavePaymentDisabled(),
        numberFormatter = NumberFormatterPreview()
    )
}
