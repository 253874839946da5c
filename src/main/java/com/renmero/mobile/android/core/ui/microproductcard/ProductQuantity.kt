/*
 * Pairs a quantity with its creation time, so equal values created at different moments compare as
 * unequal.
 */
package com.renmero.mobile.android.core.ui.microproductcard

import androidx.compose.runtime.Stable

@Stable
data class ProductQuantity(
    val value: Int,
    val timestamp: Long = System.currentTimeMillis(),
)
