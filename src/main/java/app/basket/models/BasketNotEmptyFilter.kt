package app.basket.models

import app.basket.models.BasketViewState.Basket.LoadingState
import io.reactivex.functions.Predicate

/**
 * Only LoadingState is dropped. EmptyState and BasketContent both pass through.
 */
internal object BasketNotEmptyFilter : Predicate<BasketViewState.Basket> by Predicate({
    it != LoadingState
})
