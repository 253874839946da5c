/*
 * Events for the billing address sheet: CloseDialog just closes it, while ConfirmDialog also
 * carries the chosen billing address.
 */
package com.renmero.mobile.android.feature.address.billing.ui

import com.renmero.mobile.android.core.common.domain.model.checkout.BillingAddress

sealed class BillingAddressEvent {
    data object CloseDialog : BillingAddressEvent()
    data class ConfirmDialog(val billingAddress: BillingAddress) : BillingAddressEvent()
}
