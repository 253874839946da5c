/*
 * One labelled line of a billing address; label and value may each be null.
 */
package com.renmero.mobile.android.lib.address.domain.model

data class BillingAddressLine(
    val label: String?,
    val value: String?
)
