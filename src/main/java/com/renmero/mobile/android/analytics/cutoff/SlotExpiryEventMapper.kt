/*
 * Declares the slot expiry mapper type that the cutoff message reporter receives.
 */
package com.renmero.mobile.android.analytics.cutoff

class SlotExpiryEventMapper {

}
