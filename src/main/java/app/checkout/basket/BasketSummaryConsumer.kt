/*
 * Builds the checkout summary widget from each emitted Basket and publishes it through
 * viewModel.pageEvents, formatting the final price with the view model's basket money formatter.
 */
package app.checkout.basket

import androidx.lifecycle.MutableLiveData
import app.basket.model.Basket
import app.summary.SummaryWidgetContent
import com.renmero.mobile.android.common.domain.model.TaxDetails
import io.reactivex.functions.Consumer

class BasketSummaryConsumer(private val viewModel: CheckoutWalkViewModel) : Consumer<Basket> {
    override fun accept(basket: Basket) {
        // A null finalPrice gives empty total text rather than failing, and tax details are
        // attached only when the basket lists at least one tax.
        viewModel.pageEvents.value = SummaryWidgetContent(
            totalPrice = basket.totals.finalPrice?.let(viewModel.basketFormatter.moneyFormatter::format).orEmpty(),
            summaryLines = basket.summary,
            taxDetails = if (basket.taxes.isEmpty()) null else
                TaxDetails(basket.totals.itemPriceAfterPromos, basket.taxes)
        )
    }
}
