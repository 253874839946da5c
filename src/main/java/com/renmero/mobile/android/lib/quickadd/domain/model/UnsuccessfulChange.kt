/*
 * Holds a quantity and an optional typed reason for an unsuccessful change.
 */
package com.renmero.mobile.android.lib.quickadd.domain.model

data class UnsuccessfulChange(
    val quantity: Int,
    val reason: UnsuccessfulChangeReason?,
)
