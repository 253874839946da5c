/*
 * Renders PaymentSection in the pay-now payment group with total may change and save payment
 * disabled; withPaymentUnavailable comes last, after the group is set, so it works on the state
 * that already holds that group.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.view

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.feature.instalments.checkout.ui.NumberFormatterPreview
import com.renmero.mobile.android.lib.instalments.domain.model.PaymentType

@AppThemeThreeStatePreview
@Composable
private fun payNowPreview() {
    PaymentSection(
        uiState = defaultState.withTotalMayChange().withSavePaymentDisabled().withPaymentGroup(PaymentType.PAY_NOW).withPaymentUnavailable(),
        numberFormatter = NumberFormatterPreview()
    )
}
