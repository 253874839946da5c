/*
 * Treats two auth-state pairs as the same when their login flags match and both baskets share the
 * same checked-out status.
 */
package app.home

import app.basket.model.Basket
import io.reactivex.functions.BiPredicate

object SameStatePredicate : BiPredicate<Any, Any> {

    override fun test(t1: Any, t2: Any): Boolean {
        t1 as Pair<*, *>
        t2 as Pair<*, *>
        return t1.first == t2.first && (t1.second as Basket).isCheckedOut == (t2.second as Basket).isCheckedOut
    }
}
