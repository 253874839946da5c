/*
 * Hands a widget URL failure to postWidgetError; a non-Throwable value fails the cast.
 */
package app.checkout.payment.addpayment

import io.reactivex.functions.Consumer

class WidgetUrlErrorConsumer<T>(
    private val viewModel: AddPaymentViewModel
) : Consumer<T> {

    override fun accept(t: T) {
        val it = t as Throwable
        viewModel.postWidgetError(it)
    }
}
