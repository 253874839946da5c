package app.basket.presenter

import io.reactivex.functions.Consumer

/**
 * Forwards a reload error to the basket manager.
 */
internal class BasketLoadErrorConsumer(private val basketManager: BasketManager) :
        Consumer<Throwable> {
    /**
     * Adapts the reload-error forwarding to an Rx Consumer.
     */
    override fun accept(e: Throwable) {
        basketManager.onReloadBasketError(e)
    }
}
