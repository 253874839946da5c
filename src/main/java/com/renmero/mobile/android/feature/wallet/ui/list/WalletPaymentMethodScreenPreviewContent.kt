/*
 * Preview composable that renders the wallet payment method list from fixed sample data, with a
 * no-op click handler, so the list layout can be inspected without a view model.
 */
package com.renmero.mobile.android.feature.wallet.ui.list

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.common.reference.PaymentMethodReference
import com.renmero.mobile.android.lib.payment.model.PaymentMethod

@PreviewDefault
@Composable
private fun WalletScreenPreviewContent() {
    // Three saved cards give one default card that has not expired and two expired, non-default
    // cards, so both states show up in the preview.
    val items = listOf(
        PaymentMethod.Saved(PaymentMethodReference("1"), "**** 1234", PaymentMethod.Type.VISA, isExpired = false, isDefault = true, ""),
        PaymentMethod.Saved(PaymentMethodReference("2"), "**** 5678", PaymentMethod.Type.MASTERCARD, isExpired = true, isDefault = false, ""),
        PaymentMethod.Saved(PaymentMethodReference("3"), "**** 9012", PaymentMethod.Type.AMERICAN_EXPRESS, isExpired = true, isDefault = false, ""),
    )

    // The second argument is passed by position as an empty lambda, so clicks do nothing in the
    // preview.
    walletPaymentMethodListView(
        items = items,
        {},
    )
}
