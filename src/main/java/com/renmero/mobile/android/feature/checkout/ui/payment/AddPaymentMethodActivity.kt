/*
 * Hosts a web widget where the user adds a payment method for one provider, then returns the
 * outcome to the calling screen. The provider is read from the launching intent, or from saved
 * state after recreation. It is passed to the view model factory, and the view model's state
 * stream decides whether the spinner, the error layout or the web view is shown. The web view
 * clients pass a wallet token back into the view model through onWalletTokenRetrieved, or call
 * cancel. A PaymentAdded state finishes the screen with RESULT_OK and puts the new method under
 * RESULT_NEW_PAYMENT_METHOD.
 */
package com.renmero.mobile.android.feature.checkout.ui.payment

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.checkout.model.payment.domain.model.PaymentProvider
import com.renmero.mobile.android.feature.checkout.model.payment.domain.model.Paypal
import app.analytics.events.EventReporter
import app.analytics.events2.AddNewPaymentMethodEvent
import app.analytics.events2.AddNewPaymentMethodEvent.AddPaymentMethodAction
import app.analytics.events2.AddNewPaymentMethodEvent.AddPaymentMethodType
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.activity.web.ProductListMarker
import app.activity.web.BaseActivity
import app.activity.web.SnackbarBuilder
import app.shared.mobile.android.databinding.ActivityCheckoutAddPaymentBinding
import app.di.AppComponent
import app.di.ViewModelFactory
import app.checkout.payment.addpayment.AddPaymentViewModel
import app.checkout.payment.addpayment.AddPaymentWebViewClient
import app.checkout.payment.addpayment.PaymentWebViewClient
import app.checkout.payment.addpayment.PaymentWidgetState
import app.checkout.payment.addpayment.PspWebProviderParams
import app.checkout.payment.addpayment.WebClientPaymentMethodWithUrls
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class AddPaymentMethodActivity : BaseActivity() {

    companion object {
        /**
         * Key for the provider in both the launching intent's extras and the saved instance state
         * bundle.
         */
        const val ARG_PAYMENT_PROVIDER = "arg_payment_provider"
        /**
         * Result extra key that holds the new payment method when the activity finishes with
         * RESULT_OK.
         */
        const val RESULT_NEW_PAYMENT_METHOD = "resultNewPaymentMethod"
    }

    @Inject
    lateinit var analyticsManager: EventReporter

    @Inject
    lateinit var viewModelFactory: AddPaymentViewModel.AddPaymentViewModelFactory

    /**
     * Assigned at the start of onCreate, before the view model is built; reading it any earlier
     * throws because it is lateinit.
     */
    lateinit var paymentProvider: PaymentProvider

    lateinit var viewModel: AddPaymentViewModel

    /**
     * Inflated without synchronization on first access, and setContentView in onCreate is the
     * first place that reads it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCheckoutAddPaymentBinding.inflate(layoutInflater)
    }

    override fun getPageViewEvent(): PageViewEvent = PageViewEvent(PageId.ADD_PAYMENT_METHOD_WIDGET)

    override fun inject(activityComponent: ProductListMarker) {
        // The cast expects a HomeSubComponent; any other component type throws ClassCastException
        // here.
        super.inject(activityComponent)
        (activityComponent as AppComponent.HomeSubComponent).inject(this)
    }

    /**
     * Closing through the base class also goes through cancel, so the caller receives
     * RESULT_CANCELED.
     */
    override fun closeScreen() {
        cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launching intent must carry the provider; if the extra is missing, the !! throws
        // NullPointerException.
        paymentProvider = intent.extras?.getParcelable<PaymentProvider>(ARG_PAYMENT_PROVIDER)!!
        // A saved bundle replaces the intent value; onSaveInstanceState always writes this key, so
        // the second !! expects it to be there.
        savedInstanceState?.run {
            paymentProvider = getParcelable<PaymentProvider>(ARG_PAYMENT_PROVIDER)!!
        }
        setContentView(binding.root)
        setupToolbar(this, getString(R.string.checkout_payment_widget_title), true)

        // The factory lambda runs only when this activity's store holds no AddPaymentViewModel
        // yet, so after recreation the existing view model keeps the provider it was built with.
        viewModel = ViewModelProvider(this, ViewModelFactory { viewModelFactory.getViewModel(paymentProvider) })
                .get(AddPaymentViewModel::class.java)

        with(binding.content) {
            // Retry asks the view model to load the widget again; what appears next depends on the
            // states it emits.
            retryButton.setOnClickListener { viewModel.loadPaymentWidget() }
        }

        viewModel.state.observe(this, Observer { state: PaymentWidgetState ->
            when (state) {
                is PaymentWidgetState.WidgetLoading -> {
                    binding.content.loadingSpinner.isVisible = true
                    binding.content.errorLayout.isVisible = false
                    binding.content.webview.isVisible = false
                }
                is PaymentWidgetState.WebClientReady -> {
                    // Both client types get the same wiring: a token goes to addPaymentMethod, and
                    // both other callbacks end the screen as cancelled. Only the client class
                    // differs.
                    when (val clientPaymentMethod = state.webClientPaymentMethod) {
                        is WebClientPaymentMethodWithUrls -> {
                            binding.content.webview.webViewClient = PaymentWebViewClient(
                                clientPaymentMethod,
                                { token -> onWalletTokenRetrieved(token) },
                                { cancel() },
                                { cancel() })
                            // JavaScript is turned on before loadUrl, so the widget page can run
                            // scripts from its first load.
                            binding.content.webview.settings.javaScriptEnabled = true
                            binding.content.webview.loadUrl(clientPaymentMethod.widgetUrl)
                            showWebView()
                        }
                        is PspWebProviderParams -> {
                            binding.content.webview.webViewClient = AddPaymentWebViewClient(
                                clientPaymentMethod,
                                { token -> onWalletTokenRetrieved(token) },
                                { cancel() },
                                { cancel() })
                            binding.content.webview.settings.javaScriptEnabled = true
                            binding.content.webview.loadUrl(clientPaymentMethod.widgetUrl)
                            showWebView()
                        }
                    }
                }
                is PaymentWidgetState.WidgetError -> {
                    // Widget load errors and add errors both go through showError, which also logs
                    // an analytics event.
                    showError(state.paymentProvider, state.errorMessage)
                }
                is PaymentWidgetState.PaymentAdded -> {
                    val message = state.successMessage
                    val newPaymentMethod = state.newPaymentMethod
                    val intent = Intent()
                        .putExtra(RESULT_NEW_PAYMENT_METHOD, newPaymentMethod)
                    // The result is set before finish so the caller gets RESULT_OK together with
                    // the new method.
                    setResult(RESULT_OK, intent)
                    SnackbarBuilder(this).apply {
                        this.text = message
                        this.duration = 0
                    }.show()
                    finish()
                }
                is PaymentWidgetState.AddPaymentError -> {
                    showError(state.paymentProvider, state.errorMessage)
                }
            }
        })
    }

    private fun onWalletTokenRetrieved(token: String) {
        viewModel.addPaymentMethod(token)
    }

    private fun showWebView() {
        binding.content.loadingSpinner.isVisible = false
        binding.content.errorLayout.isVisible = false
        binding.content.webview.isVisible = true
    }

    private fun showError(paymentProvider: PaymentProvider, message: String) {
        // Each displayed error logs an AddNewPaymentMethodEvent with the Error action. A Paypal
        // provider is reported as PayPal, and every other provider is reported as Card.
        analyticsManager.trackCartUpdate(
            AddNewPaymentMethodEvent(
                pageViewId = eventReportResult?.eventId,
                action = AddPaymentMethodAction.Error,
                type = when (paymentProvider) {
                    is Paypal -> AddPaymentMethodType.PayPal
                    else -> AddPaymentMethodType.Card
                }
            )
        )
        // The spinner and the web view are hidden so that only the error layout, with its retry
        // button, is visible.
        binding.content.errorMessage.text = message
        binding.content.loadingSpinner.isVisible = false
        binding.content.errorLayout.isVisible = true
        binding.content.webview.isVisible = false
    }

    public override fun onPause() {
        super.onPause()
        // Pauses and resumes the web view along with the activity's lifecycle.
        binding.content.webview.onPause()
    }

    public override fun onResume() {
        super.onResume()
        binding.content.webview.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(ARG_PAYMENT_PROVIDER, paymentProvider)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys the web view once the activity is torn down.
        binding.content.webview.destroy()
    }

    /**
     * Back goes straight to RESULT_CANCELED and does not navigate the web view's page history.
     */
    override fun onBackPressed() {
        cancel()
    }

    /**
     * Shared exit used by back, closeScreen and the web view clients' cancel callbacks.
     */
    private fun cancel() {
        setResult(RESULT_CANCELED)
        finish()
    }
}
