/*
 * Builds the payment options for a checkout slot from the checkout summary. The summary is fetched
 * by slot id, its fixed plans are joined ahead of its calculated plans, and the result is wrapped
 * in a PaymentOptions with cards selected. A failed fetch is passed on as it is. A summary with no
 * plans at all gives a failure holding NoSuchElementException.
 */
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

/**
 * The constructor takes the concrete CheckoutRepository but keeps it only through the
 * ICheckoutRepository interface, so getCheckoutSummary is the only call this class makes on it.
 */
internal class GetPaymentOptionsUseCaseImpl(
    private val config: Config,
    checkRepository: CheckoutRepository,
) : GetPaymentOptionsUseCase {

    private val checkoutRepository: ICheckoutRepository = checkRepository

    /**
     * The result depends only on the summary fetched for slotId, and there is no caching, so each
     * call fetches again.
     */
    override suspend fun getPaymentOptions(
        slotId: UUID,
    ): Result<PaymentOptions, Throwable> {
        // The slot id doubles as the observability id of the summary request, and a Failure from
        // the repository is returned unchanged by the second branch.
        return when (val result = checkoutRepository.getCheckoutSummary(
            observabilityId = slotId,
            paymentCheckId = "",
        )) {
            is Result.Success -> {
                val financingPlans = result.data.financingPlans
                // A missing financingPlans or a missing list becomes empty. With none at all,
                // there are no payment options.
                val fixedFinancingPlans = financingPlans?.fixedFinancingOptions ?: emptyList()
                val calculatedFinancingPlans = financingPlans?.calculatedFinancingOptions ?: emptyList()
                // Fixed plans come first, so if any exist the first fixed plan is the one
                // preselected. For example, two fixed plans and one calculated plan give three
                // options, with the first fixed plan selected.
                val options = fixedFinancingPlans + calculatedFinancingPlans
                // The early return in selected leaves the whole function before any PaymentOptions
                // is built. Otherwise the card icons, savePayments = false and the privacy policy
                // URL from config are the same on every call.
                Result.Success(
                    PaymentOptions(
                        selected = PaymentOptions.Selected.Cards,
                        cardsOption = CardsOption(
                            icons = listOf(
                                R.drawable.master_card_image,
                                R.drawable.apple_pay_image,
                                R.drawable.google_pay_image,
                            ),
                            savePayments = false,
                            policyUrl = config.privacyPolicyUrl,
                        ),
                        financingOptions = FinancingOptions(
                            paymentOptionName = null,
                            paymentOptionIcon = PaymentOptionIcon(R.drawable.swatch_instalment_32px),
                            infoUrl = null,
                            available = options,
                            // The first available plan is preselected
                            selected = options.firstOrNull() ?: return Result.Failure(NoSuchElementException("No financing plans")),
                        ),
                    ),
                )
            }
            is Result.Failure -> result
        }
    }
}
