/*
 * Recovers from an error by emitting an update result that carries the throwable and no basket.
 */
package app.basket.presenter

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

object ErrorToUpdateResult : Function<Throwable, SingleSource<UpdateBasketResult>> {
    override fun apply(throwable: Throwable): SingleSource<UpdateBasketResult> {
        return Single.just(UpdateBasketResult(null, throwable))
    }
}
