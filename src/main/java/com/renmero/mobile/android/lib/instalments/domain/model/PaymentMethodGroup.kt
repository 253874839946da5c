/*
 * Closed sealed hierarchy of the payment method groups, so a when over the four subclasses is
 * exhaustive. Each subclass hard-codes its PaymentType in the superclass call and passes its own
 * available flag, icon names and note up.
 */
package com.renmero.mobile.android.lib.instalments.domain.model

import com.renmero.mobile.android.core.common.domain.model.instalments.FinancingPlans

/**
 * paymentType is not a constructor property of any data subclass, so equals, hashCode and copy
 * ignore it. Each subclass fixes it anyway.
 */
sealed class PaymentMethodGroup(
    val paymentType: PaymentType,
    open val available: Boolean,
    open val iconAssetsNames: List<String?>,
    open val note: String,
) {

    data class PayByInvoice(
        override val available: Boolean,
        override val iconAssetsNames: List<String?>,
        override val note: String,
    ) : PaymentMethodGroup(
        paymentType = PaymentType.B2B_DEFERRED_PAYMENT,
        available = available,
        iconAssetsNames = iconAssetsNames,
        note = note,
    )

    /**
     * Only this group carries an optional link to view all payment methods.
     */
    data class PayNow(
        override val available: Boolean,
        override val iconAssetsNames: List<String?>,
        override val note: String,
        val viewAllPaymentMethodsUrl: String?,
    ) : PaymentMethodGroup(
        paymentType = PaymentType.PAY_NOW,
        available = available,
        iconAssetsNames = iconAssetsNames,
        note = note,
    )

    data class PayOnDelivery(
        override val available: Boolean,
        override val iconAssetsNames: List<String?>,
        override val note: String,
    ) : PaymentMethodGroup(
        paymentType = PaymentType.CASH_ON_DELIVERY,
        available = available,
        iconAssetsNames = iconAssetsNames,
        note = note,
    )

    /**
     * financingProviders is a star-projected list, so readers must check its element types
     * themselves. financingPlan may be null even when financingPlans is set.
     */
    data class Installments(
        override val available: Boolean,
        override val iconAssetsNames: List<String?>,
        public val financingPlans: FinancingPlans,
        public val financingProviders: List<*>,
        val financingPlan: FinancingPlan?,
        override val note: String,
    ) : PaymentMethodGroup(
        paymentType = PaymentType.PAYMENTS_INSTALMENTS,
        available = available,
        iconAssetsNames = iconAssetsNames,
        note = note,
    )
}
