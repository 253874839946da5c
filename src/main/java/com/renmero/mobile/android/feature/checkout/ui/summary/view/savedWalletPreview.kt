/*
 * Renders PaymentSection with two saved payment methods in the wallet, taken from
 * createSavedVisaPayment and createSelectedVisaPayment in that list order.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.view

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.common.domain.model.PaymentMethods
import com.renmero.mobile.android.feature.instalments.checkout.ui.NumberFormatterPreview

@AppThemeThreeStatePreview
@Composable
private fun savedWalletPreview() {
    val state = defaultState.withBufferReservationMessage()
    val savedMethods = listOf(
        createSavedVisaPayment(),
        createSelectedVisaPayment()
    )
    // Only walletInfo.paymentMethods is replaced, and the other two PaymentMethods arguments are
    // null.
    PaymentSection(
        uiState = state.copy(
            walletInfo = state.walletInfo.copy(
                paymentMethods = PaymentMethods(savedMethods, null, null)
            )
        ),
        numberFormatter = NumberFormatterPreview()
    )
}
