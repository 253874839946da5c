/*
 * Function object that forwards each CheckoutResult to the view model's onCheckedOutOrder, so it
 * gets the same state handling.
 */
package app.checkout.placeorder

import com.renmero.mobile.android.feature.checkout.model.CheckoutResult

class OnCheckedOutOrderRef3(private val viewModel: CheckoutViewModel) : (CheckoutResult) -> Unit {
    override fun invoke(result: CheckoutResult) {
        viewModel.onCheckedOutOrder(result)
    }
}
