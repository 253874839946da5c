/*
 * Bundles wallet state for payment: the payment methods, flags for external wallet, unsaved-method
 * availability and saving, an optional policy URL, and optional instalment data.
 */
package com.renmero.mobile.android.common.domain.model

import com.renmero.mobile.android.lib.instalments.domain.model.PaymentOptions
import com.renmero.mobile.android.lib.instalments.ui.model.PaymentGroupsUI

data class WalletInfo(
    val isExternalWallet: Boolean,
    val paymentMethods: PaymentMethods,
    val isNonSavePaymentMethodAvailable: Boolean,
    val savePaymentMethod: Boolean,
    val paymentPolicyUrl: String?,
    val paymentOptions: PaymentOptions?,
    val paymentGroupsUI: PaymentGroupsUI?,
)
