/*
 * Runs with the Datacash redirect URL once its 3DS page is done. It hides the checkout web view,
 * shows loading, builds a complete-3DS request from the URL and maps the response to a checkout
 * result. The result reaches the view model's order-ref handler on the main scheduler, and stream
 * errors go to its checkout-error handler.
 */
package app.checkout.placeorder

import android.view.View
import android.webkit.WebView
import app.checkout.payment.ResponseMapperTwo
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.checkout.model.CheckoutResult
import com.renmero.mobile.android.feature.checkout.ui.place.CheckoutPlaceOrderActivity
import io.reactivex.internal.operators.single.SingleJust

class OnDatacashRedirectUrlFunction(
    private val activity: CheckoutPlaceOrderActivity
) : (String) -> Unit {

    override fun invoke(redirectUrl: String) {
        val webView = activity.findCachedViewById(R.id.webView_checkout) as WebView
        webView.visibility = View.GONE
        activity.showLoading()
        activity.viewModel.also { viewModel ->
            val checkoutRepository = viewModel.checkoutRepository
            // any failure while building or starting the request becomes an error result
            val result = try {
                val request = checkoutRepository.toComplete3DSRequest(redirectUrl)
                checkoutRepository.restClient.complete3DS(request).map(ResponseMapperTwo(checkoutRepository))
            } catch (e: Exception) {
                // A failure here is emitted as a successful Error result, so it reaches
                // onCheckedOutOrderRef rather than onCheckoutError.
                SingleJust<CheckoutResult>(CheckoutResult.Error(e))
            }
            val disposable = result
                .subscribeOn(viewModel.schedulers.io)
                .observeOn(viewModel.schedulers.main)
                .subscribe(viewModel::onCheckedOutOrderRef, viewModel::onCheckoutError)
            // The subscription is handed to the view model instead of being held by this function.
            viewModel.autoClear(disposable)
        }
    }
}
