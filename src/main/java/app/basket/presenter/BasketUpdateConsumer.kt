/*
 * Stores the decorated basket from a successful voucher result in the basket manager.
 */
package app.basket.presenter

import app.di.providers.VoucherResult
import io.reactivex.functions.Consumer

class BasketUpdateConsumer(private val basketManager: BasketManager) : Consumer<VoucherResult> {

    override fun accept(result: VoucherResult?) {
        // Null and non-success results are ignored.
        if (result is VoucherResult.VoucherSuccess) {
            basketManager.setBasket(result.basketDecorated)
        }
    }
}
