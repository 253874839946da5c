package app.basket.presenter

import app.basket.model.Basket
import io.reactivex.functions.Consumer

/**
 * Passes the basket manager's current basket to the callback for each emitted value.
 */
internal class BasketLoadConsumer(
    private val presenter: BasketPresenter,
    private val loadingListener: (Basket) -> Unit
) : Consumer<Boolean> {
    /**
     * The emitted value is ignored; the basket is read from the manager at call time, not at
     * construction.
     */
    override fun accept(unused: Boolean) {
        loadingListener(presenter.basketManager.basket)
    }
}
