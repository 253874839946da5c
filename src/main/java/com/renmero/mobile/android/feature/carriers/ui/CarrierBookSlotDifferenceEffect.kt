/*
 * A suspend effect that writes minuend minus subtrahend into the difference state; for example, 10
 * and 3 store 7.
 */
package com.renmero.mobile.android.feature.carriers.ui

import androidx.compose.runtime.MutableIntState

private class CarrierBookSlotDifferenceEffect(
    private val minuendState: MutableIntState,
    private val subtrahendState: MutableIntState,
    private val differenceState: MutableIntState,
) : (suspend () -> Unit) {

    override suspend fun invoke() {
        // The result can be negative: 3 and 10 give -7, and the Int subtraction wraps on overflow.
        val difference = minuendState.intValue - subtrahendState.intValue
        differenceState.intValue = difference
    }
}
