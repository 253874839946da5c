/*
 * Handles a successful loyalty removal: posts LoyaltySpinner(false), shows the removed-points
 * string as a success banner, then refreshes the view model's summary, orderLines and items from
 * the returned basket.
 */
package app.checkout.basket.removal

import app.banner.model.BannerType
import app.basket.model.Basket
import app.common.viewmodel.Event
import com.morrisons.atm.mobile.android.R

class LoyaltyRemoveSuccessFunction(private val viewModel: OrderSummaryViewModel) : (Basket) -> Unit {
    override fun invoke(basket: Basket) {
        viewModel.navigationEvent.value = Event(PaymentState.LoyaltySpinner(false))
        viewModel.paymentError.value = Pair(viewModel.resources.getString(R.string.removed_loyalty_points_from_basket), BannerType.SUCCESS)
        viewModel.setSummary(basket)
        viewModel.orderLines.value = basket.summary
        viewModel.updateItems(basket)
    }
}
