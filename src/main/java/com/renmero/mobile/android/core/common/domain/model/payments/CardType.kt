package com.renmero.mobile.android.core.common.domain.model.payments

/**
 * The card scheme of a saved card; NOT_RECOGNISED for any other or a missing one.
 */
enum class CardType {
    VISA,
    VISA_DEBIT,
    MASTERCARD,
    AMEX,
    CARTE_BANCAIRE,
    NOT_RECOGNISED
}
