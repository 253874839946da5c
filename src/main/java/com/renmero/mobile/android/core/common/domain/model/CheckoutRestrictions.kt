/*
 * Restrictions on checkout: an invalid slot, or a threshold not reached.
 */
package com.renmero.mobile.android.core.common.domain.model

enum class CheckoutRestrictions {
    InvalidSlot,
    NotReachedThreshold
}
