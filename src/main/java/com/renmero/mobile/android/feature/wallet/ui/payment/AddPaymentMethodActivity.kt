/*
 * Hosts a provider's web-based add-payment widget and reports the outcome through the activity
 * result. onCreate reads the provider from the intent, or from saved state after recreation, and
 * then observes the view model's state. The first access to viewModel builds it through
 * AddPaymentMethodViewModelProvider, which reads paymentProvider back from this activity, so that
 * assignment must happen first. Each state change picks which of the web view, loading state or
 * empty/error state is visible. Back, close, a cancel URL and the error button all finish with
 * RESULT_CANCELED, while PaymentMethodAdded finishes with RESULT_OK and the new method.
 */
package com.renmero.mobile.android.feature.wallet.ui.payment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrErrorStateView.Companion.showTitle
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.util.UriHandler
import com.renmero.mobile.android.core.util.UriParser
import com.renmero.mobile.android.feature.wallet.R
import com.renmero.mobile.android.feature.wallet.databinding.ActivityCheckoutAddPaymentBinding
import com.renmero.mobile.android.lib.payment.model.AddPaymentMethodState
import com.renmero.mobile.android.lib.payment.model.PspWebManagedProvider
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class AddPaymentMethodActivity :
    Hilt_AddPaymentMethodActivity(),
    PageViewEventProvider {

    override fun providePageViewEvent() =
        PageViewEvent(PageId.ADD_PAYMENT_METHOD_WIDGET)

    @Inject
    lateinit var viewModelFactory: AddPaymentMethodViewModel.Factory

    @Inject
    lateinit var uriParser: UriParser

    @Inject
    lateinit var externalUriService: UriHandler

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * It is not private because AddPaymentMethodViewModelProvider reads it; reading it before
     * onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var paymentProvider: PspWebManagedProvider

    /**
     * The factory ignores modelClass and returns whatever the provider creates, so it only works
     * for AddPaymentMethodViewModel.
     */
    private val viewModel: AddPaymentMethodViewModel by viewModels {
        val provider = AddPaymentMethodViewModelProvider(this@AddPaymentMethodActivity)
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = provider.get() as T
        }
    }

    /**
     * It does no locking, so it relies on being read on the main thread, where lifecycle callbacks
     * and LiveData observers run.
     */
    private val binding: ActivityCheckoutAddPaymentBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCheckoutAddPaymentBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The intent must carry the provider under ARG_PAYMENT_METHOD_PROVIDER_TYPE, as newIntent
        // puts it there, or this non-null cast fails.
        paymentProvider = intent.extras?.getParcelable<PspWebManagedProvider>(ARG_PAYMENT_METHOD_PROVIDER_TYPE) as PspWebManagedProvider

        // On recreation, the value written by onSaveInstanceState replaces the one from the
        // intent.
        if (savedInstanceState != null) {
            paymentProvider = savedInstanceState.getParcelable<Parcelable>(ARG_PAYMENT_METHOD_PROVIDER_TYPE) as PspWebManagedProvider
        }

        setContentView(binding.root)
        setupToolbar(this, getString(R.string.payment_method_add), true, null)

        // This is the first read of viewModel, so the view model is created here with the
        // paymentProvider assigned above; the observer also keeps that provider value.
        viewModel.stateLiveData.observe(this, handleRequestState(viewModel, binding, analyticsManager, paymentProvider))

        // The callback is tied to this activity's lifecycle and is always enabled, so back never
        // goes back inside the web page and always cancels.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setResult(RESULT_CANCELED)
                finish()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The web view is destroyed after super.onDestroy, so nothing should touch it after this
        // point.
        binding.webView.destroy()
    }

    override fun onPause() {
        super.onPause()
        // Pausing and resuming the web view with the activity keeps the widget page's processing
        // in step with the screen's visibility.
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This lets onCreate restore the same provider after recreation.
        outState.putParcelable(ARG_PAYMENT_METHOD_PROVIDER_TYPE, paymentProvider)
    }

    fun close() {
        setResult(RESULT_CANCELED)
        finish()
    }

    private fun showError(message: String) {
        // A new page view id is created for the error page before it is shown.
        viewModel.pageViewEventReporterHelper.createPageViewId(this)

        binding.emptyState.showTitle(
            title = message,
            primaryButtonTextRes = R.string.common_close,
            onPrimaryButtonClickListener = {
                setResult(RESULT_CANCELED)
                finish()
            },
        )
        // Only the empty state stays visible, so the message replaces the widget and loading
        // views.
        binding.webView.visibility = View.GONE
        binding.loadingState.visibility = View.GONE
        binding.emptyState.visibility = View.VISIBLE
    }

    /**
     * Returns the LiveData observer. Null and unlisted states fall to else and change nothing. The
     * parameters shadow the activity's own properties of the same names, while uriParser and
     * externalUriService come from the activity itself.
     */
    fun AddPaymentMethodActivity.handleRequestState(
        viewModel: AddPaymentMethodViewModel,
        binding: ActivityCheckoutAddPaymentBinding,
        analyticsManager: AnalyticsManager,
        paymentProvider: PspWebManagedProvider,
    ): (AddPaymentMethodState?) -> Unit = { state ->
        when (state) {
            is AddPaymentMethodState.WidgetUrlRetrieved -> with(state) {
                val webClientPaymentMethod = state.webClientPaymentMethod

                // With an empty widget URL the client is not installed and no view visibility
                // changes.
                if (webClientPaymentMethod.widgetUrl.isNotEmpty()) {
                    // The client sends tokens to the view model, turns widget errors into
                    // AddPaymentMethodError, passes unexpected URLs to externalUriService with no
                    // parameters, and finishes as cancelled when the cancel URL is requested.
                    binding.webView.webViewClient = PspWebPaymentMethodWebViewClient(
                        webClientPaymentMethod = webClientPaymentMethod,
                        onWalletItemTokenRetrieved = viewModel::onWalletItemTokenRetrieved,
                        onWalletItemError = { error ->
                            viewModel.paymentMethodState.value = AddPaymentMethodState.AddPaymentMethodError(
                                paymentProvider = paymentProvider,
                                errorMessage = error.ifEmpty {
                                    // An empty error message from the widget is replaced by the
                                    // generic closing error text.
                                    viewModel.resources.getString(R.string.payment_method_add_closing_error)
                                },
                            )
                        },
                        onUnexpectedUrlRequested = { url ->
                            externalUriService.handleUriWithParams(
                                this@AddPaymentMethodActivity,
                                Uri.parse(url),
                                emptyMap<String, Any?>()
                            )
                        },
                        onCancelUrlRequested = {
                            setResult(RESULT_CANCELED)
                            finish()
                        },
                        uriParser = uriParser,
                    )

                    // The widget is loaded before the web view is shown. The loading and empty
                    // states are hidden so only one view is visible.
                    binding.apply {
                        // JavaScript is switched on before loadUrl so the setting applies to the
                        // page being loaded.
                        webView.settings.javaScriptEnabled = true
                        webView.loadUrl(webClientPaymentMethod.widgetUrl)
                        loadingState.visibility = View.GONE
                        emptyState.visibility = View.GONE
                        webView.visibility = View.VISIBLE
                    }
                }
            }

            is AddPaymentMethodState.AddPaymentMethodError -> showError(state.errorMessage)
            is AddPaymentMethodState.GetWidgetUrlError -> showError(state.errorMessage)
            // The provider sheet that started this screen reads the added method from this result.
            is AddPaymentMethodState.PaymentMethodAdded -> {
                // The caller must read the added method under this same key.
                setResult(RESULT_OK, Intent().putExtra("resultNewPaymentMethod", state.newPaymentMethod))
                finish()
            }
            else -> Unit
        }
    }

    companion object {
        /**
         * The same key is used for the intent extra and for the saved-state bundle.
         */
        private const val ARG_PAYMENT_METHOD_PROVIDER_TYPE = "arg_payment_provider"

        /**
         * Opens the add-payment widget of the given provider.
         */
        fun newIntent(context: Context?, paymentProvider: PspWebManagedProvider): Intent =
            Intent(context, AddPaymentMethodActivity::class.java)
                .putExtra(ARG_PAYMENT_METHOD_PROVIDER_TYPE, paymentProvider)
        /**
         * These match Activity.RESULT_CANCELED (0) and RESULT_OK (-1), and they shadow the
         * inherited constants inside this class.
         */
        private const val RESULT_CANCELED = 0
        private const val RESULT_OK = -1
    }
}
