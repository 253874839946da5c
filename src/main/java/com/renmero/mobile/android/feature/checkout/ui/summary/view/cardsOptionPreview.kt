/*
 * Renders PaymentSection with the cards option chosen, while both a cards option and a financing
 * option are filled in. The state starts from defaultState plus the buffer reservation message.
 * Nested copy calls replace only walletInfo.paymentOptions, so every other field keeps its value
 * from that base. financingOptionPreview builds the same data and differs only in chosenOption.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.view

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.feature.instalments.checkout.ui.NumberFormatterPreview
import com.renmero.mobile.android.core.common.domain.model.instalments.FinancingOption
import com.renmero.mobile.android.lib.instalments.data.FinancingPlansRepo
import com.renmero.mobile.android.lib.instalments.domain.model.CardsOption
import com.renmero.mobile.android.lib.instalments.domain.model.FinancingOptions
import com.renmero.mobile.android.lib.instalments.domain.model.PaymentOptionIcon
import com.renmero.mobile.android.lib.instalments.domain.model.PaymentOptions

@AppThemeThreeStatePreview
@Composable
private fun cardsOptionPreview() {
    // Kept in a local because it is read twice: as the receiver of the outer copy and for its
    // walletInfo, so both start from the same state.
    val currentPlan = defaultState.withBufferReservationMessage()
    // No callbacks are passed, so PaymentSection's default values are used for them.
    PaymentSection(
        uiState = currentPlan
            .copy(
                walletInfo = currentPlan.walletInfo.copy(
                    paymentOptions = PaymentOptions(
                        chosenOption = PaymentOptions.Selected.Cards,
                        cardsOption = CardsOption(
                            termOfUseUrl = "http://gov.uk",
                            isTooltipVisible = false,
                            icons = listOf(R.drawable.cartao_de_credito, R.drawable.mastercard, R.drawable.productos_agrupados).map {
                                // Each drawable id becomes one PaymentOptionIcon in list order, so
                                // the three icons keep the order written above.
                                PaymentOptionIcon(iconId = it)
                            }
                        ),
                        financingOptions = FinancingOptions(
                            optionDescription = "Store Card Visa",
                            iconId = R.drawable.financing_card,
                            termOfUseUrl = "https://www.cards.example/tarjeta-tienda#formdepagosflexibles",
                            options = listOf<FinancingOption>(
                                FinancingPlansRepo.endOfMonthInterestFree,
                                FinancingPlansRepo.secondPlan,
                                FinancingPlansRepo.thirdPlan,
                                FinancingPlansRepo.fourthPlan
                            ),
                            selectedOption = FinancingPlansRepo.endOfMonthInterestFree
                        )
                    )
                )
            ),
        numberFormatter = NumberFormatterPreview()
    )
}
