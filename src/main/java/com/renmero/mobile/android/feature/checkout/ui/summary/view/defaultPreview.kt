/*
 * Renders PaymentSection from the unmodified defaultState and passes each callback listed here as
 * a lambda that does nothing.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.view

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.feature.instalments.checkout.ui.NumberFormatterPreview

@AppThemeThreeStatePreview
@Composable
private fun defaultPreview() {
    // The other previews leave these callbacks out, which compiles only because PaymentSection
    // declares default values for them; this call passes them explicitly.
    PaymentSection(
        uiState = defaultState,
        numberFormatter = NumberFormatterPreview(),
        onDiscountVoucherChange = { },
        onBlikChange = { },
        onAcceptCard = {},
        onCardClick = { },
        onEditCard = {},
        onRemoveCard = {},
        onLoyaltyPayChange = { },
        onLoyaltyPointsRemove = { },
        onReductionVoucherChange = { },
        onSavePaymentChange = { },
        goToUnavailableItems = { },
        onPayByLinkClicked = {}
    )
}
