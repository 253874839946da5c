/*
 * Joins two values into a Pair for RxJava zip operators, using one shared untyped instance.
 */
package app.ui

import io.reactivex.functions.BiFunction

class PairZipper<T1 : Any, T2 : Any, R : Any> private constructor() : BiFunction<T1, T2, R> {
    override fun apply(t1: T1, t2: T2): R {
        return Pair(t1, t2) as R
    }

    companion object {
        val instance = PairZipper<Any, Any, Any>()
    }
}
