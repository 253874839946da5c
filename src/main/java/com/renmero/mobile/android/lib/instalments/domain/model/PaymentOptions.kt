package com.renmero.mobile.android.lib.instalments.domain.model

/**
 * The ways to pay now offered at checkout: by card or by a financing plan, with the one chosen.
 */
data class PaymentOptions(
    val selected: Selected,
    val cardsOption: CardsOption,
    val financingOptions: FinancingOptions,
) {

    enum class Selected {
        Cards,
        Financing
    }
}
