/*
 * Renders PaymentSection with a single saved card as the only payment method in the wallet.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.view

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.common.domain.model.PaymentMethods
import com.renmero.mobile.android.feature.instalments.checkout.ui.NumberFormatterPreview
import com.renmero.mobile.android.lib.payment.model.PaymentMethod

@AppThemeThreeStatePreview
@Composable
private fun savedVisaCardPreview() {
    val state = defaultState.withBufferReservationMessage()
    // Only paymentId is taken from createSelectedVisaPayment; the label, card type, the two flags
    // and the funding instrument id are fixed here rather than copied.
    val visaCard = createSelectedVisaPayment().let {
        PaymentMethod.Saved(it.paymentId, "**** 0001 (01/25)", PaymentMethod.Type.VISA, true, true, "funding-instrument-id-visa")
    }
    val savedMethods = listOf(visaCard)
    // PaymentMethods receives the one-item list and null for its other two arguments, and only
    // walletInfo.paymentMethods changes in the copied state.
    PaymentSection(
        uiState = state.copy(
            walletInfo = state.walletInfo.copy(
                paymentMethods = PaymentMethods(savedMethods, null, null)
            )
        ),
        numberFormatter = NumberFormatterPreview()
    )
}
