/*
 * Renders PaymentSection with three modifiers chained on defaultState in this order: total may
 * change, buffer reservation message, then save payment disabled, each call working on the
 * previous call's result.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.view

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.feature.instalments.checkout.ui.NumberFormatterPreview

@AppThemeThreeStatePreview
@Composable
private fun altStatePreview() {
    PaymentSection(
        uiState = defaultState
            .withTotalMayChange()
            .withBufferReservationMessage()
            .withSavePaymentDisabled(),
        numberFormatter = NumberFormatterPreview()
    )
}
