/*
 * Hands a card-form location failure to postWidgetError; the value must be a Throwable or the cast
 * fails.
 */
package app.checkout.payment.addpayment

import io.reactivex.functions.Consumer

class CardFormErrorConsumer<T>(
    private val viewModel: AddPaymentViewModel
) : Consumer<T> {

    override fun accept(t: T) {
        val it = t as Throwable
        viewModel.postWidgetError(it)
    }
}
