/*
 * Supplies a design-time preview of the checkout payment options section. It builds a
 * PaymentOptions value by hand and hands it to PaymentOptionsSectionViewImpl inside
 * PreviewContainer. That value has three card brand icons and a financing option with four plans
 * from FinancingPlansRepo.
 */
package com.renmero.mobile.android.feature.instalments.checkout.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.renmero.mobile.android.lib.instalments.data.FinancingPlansRepo
import com.renmero.mobile.android.lib.instalments.domain.model.CardsOption
import com.renmero.mobile.android.lib.instalments.domain.model.FinancingOptions
import com.renmero.mobile.android.lib.instalments.domain.model.PaymentOptionIcon
import com.renmero.mobile.android.lib.instalments.domain.model.PaymentOptions

@Preview
@Composable
fun PaymentOptionsSectionPreview() {
    PreviewContainer {
        // Neither payment method is preselected (selected is null) and no plan is chosen
        // (selectedPlanId is null). Raw drawable IDs are wrapped into PaymentOptionIcon by the map
        // call.
        val paymentOptions = PaymentOptions(
            selected = null,
            cardsOption = CardsOption(
                savePayments = false,
                policyUrl = "http://gov.uk",
                icons = listOf(
                    R.drawable.icon_payment_method_visa,
                    R.drawable.icon_payment_method_mastercard,
                    R.drawable.icon_payment_method_maestro,
                ).map(::PaymentOptionIcon),
            ),
            financingOptions = FinancingOptions(
                id = "Example Store Card",
                paymentOptionIcon = R.drawable.icon_payment_method_store_card,
                infoUrl = "https://www.financing.example/store-card#flexible-payments",
                plans = listOf(
                    FinancingPlansRepo.endOfMonthInterestFree,
                    FinancingPlansRepo.monthlyQuoteWithInterest,
                    FinancingPlansRepo.twelveMonthsWithInterest,
                    FinancingPlansRepo.thirtyMonthsInterestFree,
                ),
                selectedPlanId = null,
            ),
        )

        // Only paymentOptions is replaced by copy; every other field comes from
        // TestData.simpleUIModel.
        PaymentOptionsSectionViewImpl(
            state = PaymentOptionsUIModel.TestData.simpleUIModel.copy(
                paymentOptions = paymentOptions,
            ),
        )
    }
}
