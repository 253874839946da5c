/*
 * RxJava predicate that passes every basket view state except LoadingState.
 */
package app.basket.models

import app.basket.models.BasketViewState.State.LoadingState
import io.reactivex.functions.Predicate

internal object BasketNotEmptyFilter : Predicate<BasketViewState.State> by Predicate({
    it != LoadingState
})
