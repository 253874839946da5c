/*
 * Function object that passes each Throwable to the view model's onCheckoutError.
 */
package app.checkout.placeorder

class OnCheckoutErrorRef3(private val viewModel: CheckoutViewModel) : (Throwable) -> Unit {
    override fun invoke(exception: Throwable) {
        viewModel.onCheckoutError(exception)
    }
}
