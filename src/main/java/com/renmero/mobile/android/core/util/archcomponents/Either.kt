/*
 * Holds exactly one of two values, Left or Right; Nothing on the unused side lets either case
 * stand for any Either type.
 */
package com.renmero.mobile.android.core.util.archcomponents

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 4)
sealed class Either<out A, out B> {
    @StabilityInferred(parameters = 1)
    data class Left<out A>(val a: A) : Either<A, Nothing>()

    @StabilityInferred(parameters = 1)
    data class Right<out B>(val b: B) : Either<Nothing, B>()
}
