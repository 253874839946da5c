/*
 * Display model for a billing address: a header, its lines and a button label.
 */
package com.renmero.mobile.android.lib.address.domain.model

data class BillingAddressUI(
    val header: String,
    val billingAddressLines: List<BillingAddressLine>,
    val buttonLabel: String,
)
