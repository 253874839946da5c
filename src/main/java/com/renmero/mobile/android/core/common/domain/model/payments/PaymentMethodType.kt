/*
 * Closed set of payment method variants; each one is parcelable so it can be passed through
 * Android bundles and intents, and each carries a summary description.
 */
package com.renmero.mobile.android.core.common.domain.model.payments

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class PaymentMethodType : Parcelable {

    /**
     * Every variant must supply this text, so a caller can show a summary without checking which
     * variant it holds.
     */
    abstract val descriptionForSummary: String

    @Parcelize
    data class Card(
        override val descriptionForSummary: String,
        val cardType: CardType,
        val cardTitle: String?,
        val cardTitleDescription: String,
    ) : PaymentMethodType()

    @Parcelize
    data class Invoice(
        override val descriptionForSummary: String,
    ) : PaymentMethodType()

    @Parcelize
    data class Paypal(
        override val descriptionForSummary: String,
        val paypalAccount: String,
    ) : PaymentMethodType()

    @Parcelize
    data class NotSaved(
        override val descriptionForSummary: String,
    ) : PaymentMethodType()
}
