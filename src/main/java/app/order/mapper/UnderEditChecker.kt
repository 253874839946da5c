/*
 * Answers whether an order is under edit. The answer is true only if the presenter's current
 * basket has that order id and is checked out, and having no basket gives false.
 */
package app.order.mapper

import app.basket.presenter.BasketPresenter2
import com.renmero.mobile.android.common.reference.OrderReference

class UnderEditChecker(
    private val basketManager: BasketPresenter2
) : (OrderReference) -> Boolean {
    override operator fun invoke(orderReference: OrderReference) =
        basketManager.getBasket()?.let { orderReference == it.orderId && it.isCheckedOut } ?: false
}
