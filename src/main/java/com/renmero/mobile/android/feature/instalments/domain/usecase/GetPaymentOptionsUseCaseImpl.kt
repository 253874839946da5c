package com.renmero.mobile.android.feature.instalments.domain.usecase

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.checkout.model.CheckoutRepository
import com.renmero.mobile.android.lib.checkout.model.data.network.ICheckoutRepository
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.lib.instalments.domain.model.CardsOption
import com.renmero.mobile.android.lib.instalments.domain.model.FinancingOptions
import com.renmero.mobile.android.lib.instalments.domain.model.PaymentOptionIcon
import com.renmero.mobile.android.lib.instalments.domain.model.PaymentOptions
import com.renmero.mobile.android.lib.instalments.domain.usecase.GetPaymentOptionsUseCase
import java.util.UUID

internal class GetPaymentOptionsUseCaseImpl(
    private val config: Config,
    checkRepository: CheckoutRepository,
) : GetPaymentOptionsUseCase {

    /**
     * The concrete CheckoutRepository is held as ICheckoutRepository, so only members of that
     * interface are used here.
     */
    private val checkoutRepository: ICheckoutRepository = checkRepository

    override suspend fun getPaymentOptions(
        slotId: UUID,
    ): Result<PaymentOptions> {
        // On failure the summary's failure is returned as is, and no payment options are built.
        return when (val result = checkoutRepository.getCheckoutSummary(
            slotId = slotId,
            bnplFlowContext = null,
        )) {
            is Result.Success -> {
                val financingPlans = result.data.financingPlans
                // A missing financingPlans or a missing list becomes empty. With none at all,
                // options is empty and selected is null.
                val fixedFinancingPlans = financingPlans?.fixedFinancingPlans ?: emptyList()
                val calculatedFinancingPlans = financingPlans?.calculatedFinancingPlans ?: emptyList()
                // Fixed plans are listed before calculated ones, so a fixed plan is preselected
                // whenever one exists. For example, 2 fixed and 3 calculated plans give 5 options
                // with the first fixed plan selected.
                Result.Success(
                    PaymentOptions(
                        selected = PaymentOptions.Selected.Cards,
                        cards = CardsOption(
                            label = config.paymentOptionCardsLabel(),
                            isSelected = false,
                            icons = listOf(
                                PaymentOptionIcon(R.drawable.master_card_image),
                                PaymentOptionIcon(R.drawable.apple_pay_image),
                                PaymentOptionIcon(R.drawable.google_pay_image),
                            ),
                        ),
                        instalments = FinancingOptions(
                            label = config.paymentOptionInstalmentsLabel(),
                            icon = R.drawable.swatch_instalment_32px,
                            expandableTitle = config.paymentOptionInstalmentsExpandableTitle(),
                            options = fixedFinancingPlans + calculatedFinancingPlans,
                            // The first available plan is preselected
                            selected = (fixedFinancingPlans + calculatedFinancingPlans).firstOrNull(),
                        ),
                    ),
                )
            }
            is Result.Failure -> result
        }
    }
}
