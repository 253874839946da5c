/*
 * Throwable that carries only a message for slot-booking failures and is visible within this
 * module.
 */
package com.renmero.mobile.android.feature.slot.ui

internal class SlotBookingError(message: String) : Throwable(message)
