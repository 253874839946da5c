/*
 * Predicate that accepts only false, inverting a Boolean stream filter.
 */
package app.basket.presenter

import io.reactivex.functions.Predicate

object NegatingPredicate : Predicate<Boolean> {
    override fun test(negate: Boolean): Boolean {
        return !negate
    }
}
