/*
 * Kinds of cutoff: an order's cutoff or a slot's expiry.
 */
package com.renmero.mobile.android.common.warnings

sealed class CutoffType {
    object Order : CutoffType()
    object Slot : CutoffType()
}
