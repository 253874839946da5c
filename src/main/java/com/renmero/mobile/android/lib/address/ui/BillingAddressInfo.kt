/*
 * Pairs a card's display model with an optional domain billing address, which may be null.
 */
package com.renmero.mobile.android.lib.address.ui

import com.renmero.mobile.android.core.common.domain.model.checkout.BillingAddress
import com.renmero.mobile.android.lib.address.domain.model.BillingAddressUI

data class BillingAddressInfo(
    val billingAddressUI: BillingAddressUI,
    val billingAddress: BillingAddress?,
)
