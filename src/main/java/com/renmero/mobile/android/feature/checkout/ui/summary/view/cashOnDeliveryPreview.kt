/*
 * Renders PaymentSection in the cash-on-delivery payment group, after total may change and save
 * payment disabled are applied; payNowPreview and paymentsInstalmentsPreview use the same chain
 * with other PaymentType values.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.view

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.feature.instalments.checkout.ui.NumberFormatterPreview
import com.renmero.mobile.android.lib.instalments.domain.model.PaymentType

@AppThemeThreeStatePreview
@Composable
private fun cashOnDeliveryPreview() {
    PaymentSection(
        uiState = defaultState.withTotalMayChange().withSavePaymentDisabled().withPaymentGroup(PaymentType.CASH_ON_DELIVERY),
        numberFormatter = NumberFormatterPreview()
    )
}
