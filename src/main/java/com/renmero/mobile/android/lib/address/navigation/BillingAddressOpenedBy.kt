package com.renmero.mobile.android.lib.address.navigation

/**
 * The screen that opened the billing address form.
 */
public enum class BillingAddressOpenedBy {
    CheckoutSummaryActivity,
}
