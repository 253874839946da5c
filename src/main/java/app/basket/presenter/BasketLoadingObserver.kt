package app.basket.presenter

import app.basket.model.Basket

/**
 * Hands the basket that the presenter's basket manager holds, or the next one it loads, to a
 * callback once.
 */
open class BasketLoadingObserver(private val basketPresenter: BasketPresenter) {

    open fun observeBasketLoad(onBasketLoaded: (Basket?) -> Unit) {
        basketPresenter.disposables.add(
            basketPresenter.basketManager.basketSubject
                .take(1)
                .observeOn(basketPresenter.schedulers.mainThread)
                .subscribe { onBasketLoaded(it) }
        )
    }
}
