/*
 * Holds a wallet's payment methods and whether the wallet is external.
 */
package com.renmero.mobile.android.lib.payment.model

data class Wallet(
    val isExternal: Boolean,
    val paymentMethods: List<PaymentMethod>,
)
