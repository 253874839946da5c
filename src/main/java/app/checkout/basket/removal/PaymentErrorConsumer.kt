package app.checkout.basket.removal

import app.banner.model.BannerType
import io.reactivex.functions.Consumer

/**
 * Shows an error banner when basket updates fail.
 */
class PaymentErrorConsumer(private val viewModel : OrderSummaryViewModel) : Consumer<Throwable> {
    /**
     * Shown as a banner rather than through errorEvent, so the loaded summary stays visible. A
     * null error throws.
     */
    override fun accept(t: Throwable?) {
        viewModel.paymentError.value = viewModel.getErrorMessage(t!!) to BannerType.ERROR
    }
}
