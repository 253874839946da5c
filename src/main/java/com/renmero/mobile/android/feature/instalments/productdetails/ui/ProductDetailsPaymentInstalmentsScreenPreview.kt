/*
 * Portrait preview of the product details instalments screen. It is fed a UI state built from
 * sample plans, with no data loading involved.
 */
package com.renmero.mobile.android.feature.instalments.productdetails.ui

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.common.domain.model.instalments.FinancingPlans
import com.renmero.mobile.android.feature.instalments.checkout.ui.NumberFormatterPreview
import com.renmero.mobile.android.lib.instalments.data.FinancingPlansRepo

@RenmeroPreviewsPortrait
@Composable
private fun productDetailsPaymentInstalmentsScreen() {
    // There are two fixed plans and two calculated plans, so both kinds of plan appear. The title
    // is empty, both actions do nothing and topBarBehavior is null.
    Content(
        uiState = ProductDetailsPaymentInstalmentsUiState(
            financingPlans = FinancingPlans(
                fixedFinancingPlans = listOf(
                    FinancingPlansRepo.endOfMonthInterestFree,
                    FinancingPlansRepo.monthlyQuoteWithInterest,
                ),
                calculatedFinancingPlans = listOf(
                    FinancingPlansRepo.twelveMonthsWithInterest,
                    FinancingPlansRepo.thirtyMonthsInterestFree,
                ),
            ),
        ),
        numberFormatter = NumberFormatterPreview(),
        topBarBehavior = null,
        title = "",
        clickAction = {},
        errorAction = {},
    )
}
