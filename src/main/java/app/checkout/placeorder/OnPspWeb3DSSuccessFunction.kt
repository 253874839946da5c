/*
 * Runs when a PSP web 3DS challenge succeeds. It hides the checkout web view, shows loading and
 * sends a complete-3DS request naming the PSP with a single resultToken parameter. The mapped
 * response goes to the view model's order-ref handler on the main scheduler, and failures go to
 * its checkout-error handler.
 */
package app.checkout.placeorder

import android.view.View
import android.webkit.WebView
import app.checkout.payment.Complete3DSDto
import app.checkout.payment.ResponseMapperThree
import app.network.CollectionUtils
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.checkout.ui.place.CheckoutPlaceOrderActivity

class OnPspWeb3DSSuccessFunction(
    private val activity: CheckoutPlaceOrderActivity
) : (String, String) -> Unit {

    override fun invoke(psp: String, resultToken: String) {
        val webView = activity.findCachedViewById(R.id.webView_checkout) as WebView
        webView.visibility = View.GONE
        activity.showLoading()
        activity.viewModel.also { viewModel ->
            val checkoutRepository = viewModel.pspWeb3DSCompleter.checkoutRepository
            // Request building is not wrapped in try here, so an exception thrown while building
            // the request propagates out of invoke.
            val request = Complete3DSDto(
                psp,
                null,
                CollectionUtils.listOf(Complete3DSDto.Parameter("resultToken", resultToken))
            )
            val disposable = checkoutRepository.restClient
                .complete3DS(request)
                .map(ResponseMapperThree(checkoutRepository))
                .subscribeOn(viewModel.schedulers.io)
                .observeOn(viewModel.schedulers.main)
                .subscribe(viewModel::onCheckedOutOrderRef, viewModel::onCheckoutError)
            viewModel.autoClear(disposable)
        }
    }
}
