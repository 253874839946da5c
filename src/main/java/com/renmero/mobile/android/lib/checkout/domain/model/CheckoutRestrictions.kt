/*
 * Holds checkout restriction items, untyped, plus a flag requiring a cart split.
 */
package com.renmero.mobile.android.lib.checkout.domain.model

public data class CheckoutRestrictions(public val items: List<Any>, public val cartSplitRequired: Boolean)
