package com.renmero.mobile.android.core.common.domain.model.payments

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.renmero.mobile.android.R

/**
 * The card scheme of a saved card; NOT_RECOGNISED for any other or a missing one.
 */
enum class CardType(@DrawableRes val iconRes: Int, @StringRes val descriptionRes: Int) {
    VISA(R.drawable.ic_logo_visa, R.string.card_logo_visa),
    VISA_DEBIT(R.drawable.ic_logo_visa, R.string.card_logo_visa),
    MASTERCARD(R.drawable.ic_logo_mastercard, R.string.card_logo_mastercard),
    AMEX(R.drawable.ic_logo_amex, R.string.card_logo_amex),
    CARTE_BANCAIRE(R.drawable.payment_card, R.string.card_logo_other),
    NOT_RECOGNISED(R.drawable.payment_card, R.string.card_logo_other)
}
