/*
 * Preview of CalculatedFinancingOptionCard, using the thirty-month interest-free sample plan and a
 * preview number formatter.
 */
package com.renmero.mobile.android.feature.instalments.productdetails.ui

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.feature.instalments.checkout.ui.NumberFormatterPreview
import com.renmero.mobile.android.lib.instalments.data.FinancingPlansRepo

@RenmeroPreviews
@Composable
private fun productDetailsPaymentInstalments() {
    CalculatedFinancingOptionCard(
        option = FinancingPlansRepo.thirtyMonthsInterestFree,
        numberFormatter = NumberFormatterPreview(),
    )
}
