/*
 * Renders PaymentSection with only the buffer reservation message added to defaultState, which is
 * the starting point most other previews here extend.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.view

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.feature.instalments.checkout.ui.NumberFormatterPreview

@AppThemeThreeStatePreview
@Composable
private fun plainStatePreview() {
    PaymentSection(
        uiState = defaultState.withBufferReservationMessage(),
        numberFormatter = NumberFormatterPreview()
    )
}
