package app.checkout.wallet

import com.renmero.mobile.android.feature.checkout.model.payment.PaymentMethod

/**
 * Domain wallet: whether it is external, plus its saved payment methods.
 */
data class Wallet(
    val isExternal: Boolean,
    val paymentMethods: List<PaymentMethod.Saved>
)
