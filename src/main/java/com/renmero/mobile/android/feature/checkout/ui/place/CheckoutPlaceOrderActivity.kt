/*
 * Places a checkout order and drives any 3-D Secure step it needs. The screen reads the payment
 * method and an external flag from its intent, builds a CheckoutViewModel from them and then only
 * reacts to that view model's state. Loading shows a spinner, and an error ends the screen with a
 * failure result. A completed order restarts the home screen and then opens the confirmation.
 * Datacash and PSP challenges open in the embedded WebView, whose clients hand their outcome back
 * to the view model; Braintree verification instead reports through this activity's three listener
 * methods.
 */
package com.renmero.mobile.android.feature.checkout.ui.place

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.analytics.events2.PageViewEvent
import app.activity.web.BaseActivity
import app.activity.web.ProductListMarker
import app.common.viewmodel.Event
import app.common.viewmodel.State
import app.di.AppComponent
import app.di.ViewModelFactory
import app.checkout.placeorder.CheckoutPlaceOrderAction
import app.checkout.placeorder.CheckoutPlaceOrderError
import app.checkout.placeorder.CheckoutViewModel
import app.checkout.placeorder.RedirectWebViewClient
import app.checkout.placeorder.OnPspWebErrorFunction
import app.checkout.placeorder.OnUserCancelledFunction
import app.checkout.placeorder.ThreeDsWebViewClient
import com.braintreepayments.api.models.PaymentMethodNonce
import com.braintreepayments.api.models.ThreeDSecureRequest
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.checkout.model.payment.PaymentMethod
import com.renmero.mobile.android.feature.checkout.ui.confirmation.view.CheckoutOrderConfirmationActivity
import com.renmero.mobile.android.feature.main.ui.MainActivity
import java.io.Serializable
import javax.inject.Provider
import kotlinx.android.synthetic.main.activity_place_order.*

class CheckoutPlaceOrderActivity : BaseActivity(), com.braintreepayments.api.interfaces.BraintreeErrorListener, com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener, com.braintreepayments.api.interfaces.BraintreeCancelListener {
    // Assigned only in inject. It must be set before onCreate reaches the ViewModelProvider call,
    // or reading this lateinit field throws.
    lateinit var viewModelFactory: CheckoutViewModel.CheckoutViewModelFactory
    private lateinit var viewModel: CheckoutViewModel

    override fun inject(productListMarker: ProductListMarker) {
        // BaseActivity.inject sets the base fields, the confirmation tracker among them.
        super.inject(productListMarker)
        // The cast throws ClassCastException if the marker is any other implementation.
        val newComponent = productListMarker as AppComponent.ActivityComponentImpl
        viewModelFactory = newComponent.appComponent.checkoutViewModelFactoryProvider.get()
    }

    override fun getPageViewEvent(): PageViewEvent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra fails fast here through error(), before any layout is set.
        val paymentMethod = intent.getParcelableExtra<PaymentMethod>("EXTRA_PAYMENT_METHOD") ?: error("selectedPaymentMethod shouldn't be null. Should've been passed as extra bundle.")
        // Defaults to false when the extra is absent.
        val isExternal = intent.getBooleanExtra("EXTRA_PAYMENT_IS_EXTERNAL", false)

        setContentView(R.layout.activity_place_order)
        setupToolbar(this, getString(R.string.checkout_order_summary_place_order_button), true)

        // ViewModelProvider returns the view model already stored for this activity when there is
        // one, so the Provider lambda, and with it create, runs only on first creation and not
        // after a configuration change.
        viewModel = ViewModelProvider(this, ViewModelFactory(Provider { viewModelFactory.create(paymentMethod, isExternal) })).get(CheckoutViewModel::class.java)

        viewModel.state.observe(this, Observer {
            // Updates arrive only while this activity is at least started. For an error, nothing
            // happens when consume() returns null, so the screen is not finished by that state.
            when (it) {
                is State.Loading -> {
                    showLoading()
                }
                is State.Error -> it.error.event.consume()?.let(this::finishWithFailure)
                is State.Success -> when (val action = it.data) {
                    is CheckoutPlaceOrderAction.Completed -> {
                        val order = action.result
                        hideLoading()
                        val navOptions = Bundle()
                        // The null is cast to Serializable so that the Serializable overload of
                        // putExtra is chosen; the home id and an empty argument bundle go with it.
                        val rootIntent = Intent(this@CheckoutPlaceOrderActivity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("argNavResId", R.id.home).putExtra("argNavArgs", navOptions).putExtra("argNavGraph", null as Serializable?)
                        startActivity(rootIntent)

                        // Home is restarted first, then the confirmation is shown on top of it.
                        val intent = Intent(this, CheckoutOrderConfirmationActivity::class.java)
                        // CLEAR_TOP lets an existing confirmation screen above the restarted home
                        // be reused rather than stacked.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.putExtra("EXTRA_CHECKOUT_RESULT", order)
                        startActivity(intent)
                        // Finishing here keeps this screen off the back stack behind the
                        // confirmation.
                        finish()
                    }
                    is CheckoutPlaceOrderAction.Datacash3DS -> {
                        hideLoading()
                        // When the client sees its redirect URL, the web view is hidden, the
                        // spinner is shown and the URL goes to the view model, which decides the
                        // next state.
                        findViewById<WebView>(R.id.webView_checkout).webViewClient = RedirectWebViewClient(action.redirectUrl) { redirectUrl ->
                            findViewById<WebView>(R.id.webView_checkout).visibility = View.GONE
                            showLoading()
                            viewModel.onDatacash3DSStateChange(redirectUrl)
                        }
                        // These settings are applied before postUrl, so the page has scripts and
                        // pop-ups enabled from its first load.
                        findViewById<WebView>(R.id.webView_checkout).settings.apply {
                            javaScriptEnabled = true
                            javaScriptCanOpenWindowsAutomatically = true
                        }
                        // postData is sent as the request body, encoded by toByteArray as UTF-8.
                        findViewById<WebView>(R.id.webView_checkout).postUrl(action.url, action.postData.toByteArray())
                        findViewById<WebView>(R.id.webView_checkout).visibility = View.VISIBLE
                    }
                    is CheckoutPlaceOrderAction.PspWeb3DS -> {
                        hideLoading()
                        // Only the first callback reports success; an error and a cancel both end
                        // the screen as failed, each with its own message.
                        findViewById<WebView>(R.id.webView_checkout).webViewClient = ThreeDsWebViewClient(action.pspWeb3DSChallenge, { psp, token ->
                            findViewById<WebView>(R.id.webView_checkout).visibility = View.GONE
                            showLoading()
                            viewModel.onPspWeb3DSStateChange(psp, token)
                        }, OnPspWebErrorFunction(this), OnUserCancelledFunction(this))
                        // Only JavaScript is enabled here; window opening is left at its default,
                        // unlike the Datacash branch.
                        findViewById<WebView>(R.id.webView_checkout).settings.javaScriptEnabled = true
                        findViewById<WebView>(R.id.webView_checkout).loadUrl(action.pspWeb3DSChallenge.pspWebUrl)
                        findViewById<WebView>(R.id.webView_checkout).visibility = View.VISIBLE
                    }
                    is CheckoutPlaceOrderAction.Braintree3DS -> {
                        // The spinner is left showing; the outcome arrives later through
                        // onPaymentMethodNonceCreated, onError or onCancel, because newInstance
                        // attaches the Braintree fragment to this activity.
                        try {
                            val braintreeFragment = com.braintreepayments.api.BraintreeFragment.newInstance(this, action.token)
                            val request = ThreeDSecureRequest()
                            request.b = action.nonce
                            request.c = action.amount.amount.toString()
                            com.braintreepayments.api.ThreeDSecure.performVerification(braintreeFragment, request)
                        } catch (e: com.braintreepayments.api.exceptions.InvalidArgumentException) {
                            // An unusable token ends the screen with the generic error message.
                            finishWithFailure(getString(R.string.error_general))
                        }
                    }
                }
                else -> {
                }
            }
        })
    }

    // Returns RESULT_FAILED to the caller with the reason stored under
    // PLACING_ORDER_FAILED_MESSAGE, then closes the screen.
    internal fun finishWithFailure(reason: String) {
        setResult(RESULT_FAILED, Intent().putExtra(PLACING_ORDER_FAILED_MESSAGE, reason))
        finish()
    }

    private fun hideLoading() {
        place_order_loading_layout.isVisible = false
    }

    private fun showLoading() {
        place_order_loading_layout.isVisible = true
    }

    // Every Braintree error gives the same generic message, and the exception's details are
    // dropped.
    override fun onError(error: Exception) {
        finishWithFailure(getString(R.string.error_general))
    }

    override fun onCancel(requestCode: Int) {
        // Rather than finishing directly, this posts an error state; the observer then delivers it
        // on the main thread and calls finishWithFailure with the 3-D Secure failure text.
        viewModel.mutableState.postValue(State.Error(CheckoutPlaceOrderError(Event(viewModel.resources.getString(R.string.payment_three_d_secure_failure)))))
    }

    override fun onPaymentMethodNonceCreated(paymentMethodNonce: PaymentMethodNonce) {
        // The verified nonce goes back to the view model so the order can continue.
        viewModel.actionOnBraintree3Ds(paymentMethodNonce.nonce)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is destroyed only after the base teardown has run.
        webView_checkout.destroy()
    }

    override fun onPause() {
        super.onPause()
        // Pausing the WebView with the activity suspends its processing while the screen is not in
        // front.
        webView_checkout.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView_checkout.onResume()
    }

    companion object {
        private const val PLACING_ORDER_FAILED_MESSAGE = "PLACING_ORDER_FAILED_MESSAGE"
        /**
         * The result code that callers compare against to detect a failed order.
         */
        const val RESULT_FAILED = 64
    }
}
