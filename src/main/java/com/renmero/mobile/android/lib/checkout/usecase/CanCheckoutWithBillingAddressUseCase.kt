/*
 * Declares a check of whether checkout may go ahead with a given billing address, which may be
 * null.
 */
package com.renmero.mobile.android.lib.checkout.usecase

interface CanCheckoutWithBillingAddressUseCase {

    fun canCheckoutWithBillingAddress(billingAddress: String?): Boolean
}
