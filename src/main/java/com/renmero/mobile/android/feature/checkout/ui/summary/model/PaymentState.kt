/*
 * Turns wallet info and basket payment settings into ready-made flags and a label resource for the
 * checkout summary's payment part. Every derived value is computed once at construction from
 * walletInfo and isNonSavedPaymentCardEnabled, so new inputs need a new instance.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.model

import com.renmero.mobile.android.R
import com.renmero.mobile.android.common.domain.model.WalletInfo
import com.renmero.mobile.android.lib.payment.model.PaymentMethod
import com.renmero.mobile.core.basket.domain.model.Basket

data class PaymentState(
    val isNonSavedPaymentCardEnabled: Boolean,
    val bufferReservationMessage: Basket.BufferReservationMessage?,
    val totalMayChange: Basket.TotalMayChange?,
    val loyaltyPayment: Basket.LoyaltyPayment,
    val walletInfo: WalletInfo,
) {
    val paymentMethods = walletInfo.paymentMethods
    val isPaymentMethodsEmpty = paymentMethods.savedPaymentMethods.isEmpty()
    /**
     * True only when saved methods exist, none is selected and at least one PaymentMethod.Saved
     * entry is not flagged; entries of other types are skipped by the flag test.
     */
    val hasOnlyFlaggedSavedMethods =
        paymentMethods.savedPaymentMethods.let { it.isNotEmpty() && paymentMethods.selectedPaymentMethod == null && it.filterIsInstance<PaymentMethod.Saved>().any { savedPaymentMethod -> !savedPaymentMethod.flagged } }
    /**
     * False when a method is selected or no Saved entry has isDefault; otherwise it is the first
     * default entry's flagged value.
     */
    val isDefaultSavedCardFlagged =
        paymentMethods.selectedPaymentMethod == null && paymentMethods.savedPaymentMethods.filterIsInstance<PaymentMethod.Saved>().firstOrNull { it.isDefault }?.flagged == true
    val canShowSavedCards = isNonSavedPaymentCardEnabled && walletInfo.paymentMethods.savedPaymentMethods.isNotEmpty()
    val isWalletAvailable = walletInfo.isExternalWallet
    val isWalletSelectable = isWalletAvailable && walletInfo.isNonSavePaymentMethodAvailable
    val isWalletOptional = isWalletSelectable && walletInfo.paymentGroupsUI == null
    val walletDescription = walletInfo.paymentPolicyUrl
    val paymentOptions = walletInfo.paymentOptions
    /**
     * The label depends only on whether an unsaved method exists.
     */
    val stringResId = if (paymentMethods.unsavedPaymentMethod == null) {
        R.string.common_ui_bank_card_none_payment_method_label
    } else {
        R.string.common_ui_credit_card_payment_method_number_label
    }
}
