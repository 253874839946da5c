/*
 * Decides whether adding products would pass the configured per-product maximum, checking both the
 * given quantity and the whole basket's total.
 */
package app.di.presenter

import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.domain.model.Basket
import app.config.reader.AppSettings

class BasketLimitChecker(
    private val basketManager: BasketManager,
    private val config: AppSettings
) {

    fun wouldExceedLimit(quantity: Int, productQuantity: Int): Boolean {
        val maxQuantity = config.maxQuantityPerProduct
        if (quantity + productQuantity > maxQuantity) {
            return true
        }

        // Example: max 10, basket items totalling 8, adding 4 gives 12, so true even when the
        // first check passed.
        return basketManager.getProducts().map { (it as Basket.Item).quantity }.sum() + productQuantity > maxQuantity
    }

}
