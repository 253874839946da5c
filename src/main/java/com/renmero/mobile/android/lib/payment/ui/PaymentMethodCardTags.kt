/*
 * Holds the test tag shared by PaymentMethodCard's description text.
 */
package com.renmero.mobile.android.lib.payment.ui

internal class PaymentMethodCardTags {
    internal companion object {
        const val PAYMENT_METHOD_DESCRIPTION = "payment_method_description"
    }
}
