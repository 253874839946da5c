/*
 * Reports a fixed span of 1 for a full-width row, whatever context is passed in.
 */
package com.renmero.mobile.android.core.util.epoxy.shopinshop

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.util.epoxy.RowCalculator

@StabilityInferred(parameters = 1)
object GridFullWidth : RowCalculator {
    override fun spanFor(context: Context) = 1
}
