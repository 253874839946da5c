/*
 * Analytics contract: send events (each returns a UUID), flush, read consent and set a retailer
 * customer id.
 */
package com.renmero.mobile.android.service.analytics

import java.util.UUID

interface AnalyticsManager {

    fun sendEvent(event: Event): UUID

    fun flush()

    fun getConsentContainer(): ConsentContainer

    fun setRetailerCustomerId(isConsented: Boolean, checkoutStepId: CheckoutStepId?, retailerCustomerId: String?)
}
