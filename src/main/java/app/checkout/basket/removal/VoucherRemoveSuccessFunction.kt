/*
 * On a successful voucher removal, refreshes summary, orderLines and items from the returned
 * basket, without a banner or navigation event.
 */
package app.checkout.basket.removal

import app.basket.model.Basket

class VoucherRemoveSuccessFunction(private val viewModel: OrderSummaryViewModel) : (Basket) -> Unit {
    override fun invoke(basket: Basket) {
        viewModel.setSummary(basket)
        viewModel.orderLines.value = basket.summary
        viewModel.updateItems(basket)
    }
}
