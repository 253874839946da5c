/*
 * Holds a quantity and an optional free-text reason for an unsuccessful bulk change.
 */
package com.renmero.mobile.android.lib.quickadd.domain.model

data class BulkQuickAddUnsuccessfulChange(
    val quantity: Int,
    val reason: String?,
)
