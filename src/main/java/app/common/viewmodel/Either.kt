/*
 * Holds exactly one of two values: a Left with an A or a Right with a B.
 */
package app.common.viewmodel

sealed class Either<out A, out B> {
    data class Left<out A>(val a: A) : Either<A, Nothing>()
    data class Right<out B>(val b: B) : Either<Nothing, B>()
}
