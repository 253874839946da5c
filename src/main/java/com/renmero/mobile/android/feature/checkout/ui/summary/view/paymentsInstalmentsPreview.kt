/*
 * Renders PaymentSection in the payments-instalments group, built by the same chain as
 * cashOnDeliveryPreview: total may change, save payment disabled, then withPaymentGroup with
 * PAYMENTS_INSTALMENTS.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.view

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.feature.instalments.checkout.ui.NumberFormatterPreview
import com.renmero.mobile.android.lib.instalments.domain.model.PaymentType

@AppThemeThreeStatePreview
@Composable
private fun paymentsInstalmentsPreview() {
    PaymentSection(
        uiState = defaultState.withTotalMayChange().withSavePaymentDisabled().withPaymentGroup(PaymentType.PAYMENTS_INSTALMENTS),
        numberFormatter = NumberFormatterPreview()
    )
}
