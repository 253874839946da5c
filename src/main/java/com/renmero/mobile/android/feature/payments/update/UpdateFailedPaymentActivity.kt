/*
 * Lets a user choose a payment method for an order whose payment failed, retry the payment, and
 * then moves on to a confirmation screen. The order reference arrives as an intent extra written
 * by createIntent. Every user action is sent to PaymentViewModel.handleEvent as an
 * UpdateFailedPaymentAction. One state observer redraws the screen on each emission: the order's
 * load status, the confirm result (loading dialog, an inline or modal error, or a move to
 * PaymentConfirmationActivity), and one-shot navigation events that open the payment provider
 * sheet, a Braintree 3-D Secure check or a Datacash 3-D Secure page in the WebView. The loading
 * dialog is shown and dismissed through the LOADING_DIALOG fragment tag, so those two steps pair
 * only through that tag.
 */
package com.renmero.mobile.android.feature.payments.update

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.doOnLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.activity.web.BaseActivity
import app.activity.web.ProductListMarker
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.banner.model.BannerType
import app.checkout.payment.order.BraintreeNonceHandler
import app.checkout.payment.order.DatacashRedirectHandler
import app.checkout.payment.order.ErrorHandler
import app.checkout.payment.order.PaymentViewModel
import app.checkout.payment.order.RetryClickHandler
import app.checkout.payment.order.UpdateFailedPaymentAction
import app.checkout.payment.order.UpdateFailedPaymentAdapter
import app.checkout.payment.order.UpdateFailedPaymentState
import app.checkout.payment.order.ViewModelFactoryProvider
import app.checkout.placeorder.RedirectWebViewClient
import app.common.viewmodel.State
import app.decoration.DividerItemDecoration
import app.di.AppComponent
import app.di.ViewModelFactory
import app.loading.dialog.LoadingDialogFragment
import app.payments.PaymentCallbacks
import app.network.focusForAccessibility
import app.network.isAccessibilityEnabled
import app.network.visible
import com.braintreepayments.api.models.ThreeDSecureRequest
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.reference.OrderReference
import com.renmero.mobile.android.common.ui.widget.PersistentBanner
import com.renmero.mobile.android.common.ui.widget.ToastBanner
import com.renmero.mobile.android.feature.payments.update.confirmation.PaymentConfirmationActivity
import com.renmero.mobile.android.feature.wallet.ui.payment.PaymentProviderBottomSheet as PaymentProviderSheet
import com.renmero.mobile.android.feature.wallet.ui.payment.PaymentProviderResultViewModel as SavedPaymentMethodViewModel
import com.renmero.mobile.android.lib.payment.model.PaymentMethod
import javax.inject.Inject

class UpdateFailedPaymentActivity : BaseActivity() {

    @Inject
    internal lateinit var viewModelFactory: PaymentViewModel.Factory

    /**
     * Created on first access with a ViewModelFactory built around this activity;
     * ViewModelProvider returns the same instance for this activity across configuration changes.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactory(ViewModelFactoryProvider(this))).get(PaymentViewModel::class.java)
    }

    /**
     * Read from the intent on every access, not cached; an intent started without this extra makes
     * each access throw IllegalStateException.
     */
    internal val orderReference: OrderReference
        get() =
            intent.getParcelableExtra(ARG_ORDER_REFERENCE)
                ?: throw IllegalStateException("ARG_ORDER_REFERENCE shouldn't be null.")

    // Views of activity_update_failed_payment
    private val errorRetryButton: View get() = findViewById(R.id.errorRetryButton)
    /**
     * Each getter calls findViewById on every access, so these resolve only after setContentView
     * in onCreate and are never cached.
     */
    private val orderReferenceText: TextView get() = findViewById(R.id.orderReferenceText)
    private val banner: PersistentBanner get() = findViewById(R.id.banner)
    private val walletRecyclerView: RecyclerView get() = findViewById(R.id.walletRecyclerView)
    private val addPaymentMethodButton: View get() = findViewById(R.id.addPaymentMethodButton)
    private val confirmPaymentButton: View get() = findViewById(R.id.confirmPaymentButton)
    private val loadingProgress: View get() = findViewById(R.id.loadingProgress)
    private val errorContainer: View get() = findViewById(R.id.errorContainer)
    private val deliveryDateText: TextView get() = findViewById(R.id.deliveryDateText)
    private val deliveryAddressText: TextView get() = findViewById(R.id.deliveryAddressText)
    private val totalValueText: TextView get() = findViewById(R.id.totalValueText)
    private val walletAlertBanner: TextView get() = findViewById(R.id.walletAlertBanner)
    private val toastbanner: ToastBanner get() = findViewById(R.id.toastbanner)
    private val webView: WebView get() = findViewById(R.id.webView)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_failed_payment)
        setupToolbar(this, getString(R.string.update_failed_payment_title), true)

        // Activity-scoped through viewModels(); each result it emits becomes a PaymentMethodAdded
        // action carrying the saved method's id.
        val selectedPaymentMethodViewModel by viewModels<SavedPaymentMethodViewModel>()
        selectedPaymentMethodViewModel.resultEvent.observe(this) {
            // The cast assumes every result is PaymentMethod.Saved; any other PaymentMethod
            // subtype throws ClassCastException here.
            viewModel.handleEvent(UpdateFailedPaymentAction.PaymentMethodAdded(com.renmero.mobile.android.common.reference.PaymentMethodReference((it as PaymentMethod.Saved).id.value)))
        }

        errorRetryButton.setOnClickListener {
            viewModel.handleEvent(UpdateFailedPaymentAction.Load)
        }

        orderReferenceText.text = getString(R.string.update_failed_payment_order_reference, orderReference.value)
        // Separate every character so screen readers spell the reference out
        orderReferenceText.contentDescription = getString(R.string.update_failed_payment_order_reference, orderReference.value.fold(StringBuilder()) { acc, item -> acc.append(item).append("\u00A0") })

        banner.messageText = getString(R.string.update_failed_payment_order_alert)

        // Row clicks come back as SelectPaymentMethod; the list is only filled once the order has
        // loaded, in the Success branch below.
        val adapter = UpdateFailedPaymentAdapter {
            viewModel.handleEvent(UpdateFailedPaymentAction.SelectPaymentMethod(it))
        }
        walletRecyclerView.addItemDecoration(DividerItemDecoration(this))
        walletRecyclerView.adapter = adapter
        (walletRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        addPaymentMethodButton.setOnClickListener {
            viewModel.handleEvent(UpdateFailedPaymentAction.Cancel)
        }
        confirmPaymentButton.setOnClickListener {
            viewModel.handleEvent(UpdateFailedPaymentAction.Close)
        }

        // Runs for every emitted state and redraws from it; LiveData re-delivers the last state to
        // a new observer, for example after rotation, so each branch can run again for the same
        // state.
        viewModel.state.observe(this, { state ->
            loadingProgress.visible = state.order is State.Loading
            errorContainer.visible = state.order is State.Error
            (state.order as? State.Success)?.data?.let { updateFailedPaymentResult ->
                deliveryDateText.text = updateFailedPaymentResult.deliveryDate
                // Date ranges are read out as "x to y"
                deliveryDateText.contentDescription = updateFailedPaymentResult.deliveryDate?.replace("-", "to")
                deliveryAddressText.text = updateFailedPaymentResult.deliveryAddress
                // Payment methods are submitted only while the order is Success, so a list present
                // during Loading or Error is not shown until the order loads.
                adapter.submitList(state.paymentMethods)
                totalValueText.text = updateFailedPaymentResult.priceTotal
            }

            // A Loading confirm result opens the dialog under LOADING_DIALOG; the Error and
            // Success branches below close it by that tag.
            if (state.confirmPaymentResult is State.Loading) {
                showLoadingDialog(
                    title = getString(R.string.checkout_order_summary_place_order_loading_title),
                    message = getString(R.string.update_failed_payment_update_message)
                )
            }
            // Each error kind has its own surface: an inline wallet alert, a modal dialog or the
            // toast banner; any other kind ends the screen with UPDATE_FAILED_PAYMENT_CODE as the
            // result.
            if (state.confirmPaymentResult is State.Error) {
                val data = state.confirmPaymentResult.error
                dismissLoadingDialog()
                when (data) {
                    is UpdateFailedPaymentState.ConfirmPaymentResult.NoPaymentMethodSelected -> {
                        walletAlertBanner.setText(data.msg)
                        walletAlertBanner.visibility = View.VISIBLE
                        // With accessibility on, the message is announced; otherwise focus is
                        // requested after the banner's next layout, once it is visible with its
                        // new text.
                        if (isAccessibilityEnabled()) {
                            walletAlertBanner.announceForAccessibility(data.msg)
                        } else {
                            walletAlertBanner.doOnLayout {
                                walletAlertBanner.focusForAccessibility(true)
                            }
                        }
                    }
                    is UpdateFailedPaymentState.ConfirmPaymentResult.GenericError -> {
                        // Hides an inline alert left from an earlier NoPaymentMethodSelected; the
                        // dialog opens only when consume() returns a message, so a re-delivered
                        // state that returns none shows no dialog.
                        walletAlertBanner.visibility = View.GONE
                        data.messageEvent.consume()?.let { message ->
                            AlertDialog.Builder(this)
                                .setMessage(message)
                                .setPositiveButton(R.string.dialog_message_button_ok, null)
                                .show()
                        }
                    }
                    is UpdateFailedPaymentState.ConfirmPaymentResult.ThreeDSFailureError -> {
                        toastbanner.visibility = View.GONE
                        toastbanner.showBanner(data.msg, BannerType.ERROR)
                        toastbanner.visibility = View.VISIBLE
                        // Same announce-or-focus handling as the wallet alert, applied to the
                        // toast banner.
                        if (isAccessibilityEnabled()) {
                            toastbanner.announceForAccessibility(data.msg)
                        } else {
                            toastbanner.doOnLayout {
                                toastbanner.focusForAccessibility(true)
                            }
                        }
                    }
                    else -> {
                        setResult(UPDATE_FAILED_PAYMENT_CODE)
                        finish()
                    }
                }
            }
            // Navigation also needs the order to be Success, since the confirmation screen takes
            // the order's priceTotal; otherwise this emission does nothing and the loading dialog
            // stays open.
            if (state.confirmPaymentResult is State.Success) {
                val data = state.confirmPaymentResult.data
                if (state.order is State.Success) {
                    dismissLoadingDialog()
                    startActivity(
                        PaymentConfirmationActivity.createIntent(
                            this,
                            orderReference, state.order.data.priceTotal,
                            data.iconRes,
                            data.value,
                            data.type
                        )
                    )
                    // RESULT_OK is set before finish, so the caller gets success while the user
                    // moves on to the confirmation screen.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
            // Navigation events are one-shot: this branch runs only when consume() returns an
            // event.
            state.navEvent?.consume()?.let { navEvent ->
                when (navEvent) {
                    is UpdateFailedPaymentState.NavEvent.IdleNavEvent -> {
                        PaymentProviderSheet().show(supportFragmentManager, "PPBS")
                    }
                    is UpdateFailedPaymentState.NavEvent.Braintree3DS -> {
                        // The three handlers receive the Braintree callbacks through
                        // PaymentCallbacks; the fragment is created for this activity with the
                        // event's token.
                        val cancelHandler = RetryClickHandler(this)
                        val errorHandler = ErrorHandler(this)
                        val nonceHandler = BraintreeNonceHandler(this, navEvent)
                        val listener = PaymentCallbacks(nonceHandler, errorHandler, cancelHandler)
                        val braintreeFragment = com.braintreepayments.api.BraintreeFragment.newInstance(this, navEvent.token)
                        braintreeFragment.i(listener)
                        try {
                            val threeDSecureRequest = ThreeDSecureRequest()
                            threeDSecureRequest.b = navEvent.nonce
                            threeDSecureRequest.c = navEvent.amount.amount.toString()
                            // The loading dialog is dismissed only when this call returns
                            // normally; an InvalidArgumentException instead goes to the same
                            // listener's onError.
                            com.braintreepayments.api.ThreeDSecure.performVerification(braintreeFragment, threeDSecureRequest)
                            dismissLoadingDialog()
                        } catch (exception: com.braintreepayments.api.exceptions.InvalidArgumentException) {
                            listener.onError(exception)
                        }
                    }
                    is UpdateFailedPaymentState.NavEvent.Datacash3DS -> {
                        // The page is posted rather than loaded: postData goes as the UTF-8
                        // request body to url, and RedirectWebViewClient gets redirectUrl and a
                        // DatacashRedirectHandler built from the same event.
                        dismissLoadingDialog()
                        webView.webViewClient = RedirectWebViewClient(
                            navEvent.redirectUrl,
                            DatacashRedirectHandler(this, navEvent)
                        )
                        // JavaScript and script-opened windows are switched on before postUrl, so
                        // they apply to the page being posted.
                        webView.settings.javaScriptEnabled = true
                        webView.settings.javaScriptCanOpenWindowsAutomatically = true
                        webView.postUrl(navEvent.url, navEvent.postData.toByteArray(Charsets.UTF_8))
                        // The WebView becomes visible only after the request has been started.
                        webView.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // eventId comes from BaseActivity and may be null; when present it is sent on every start,
        // so the view model gets the id again each time the screen returns to the foreground.
        val uuid = eventId
        if (uuid != null) {
            viewModel.handleEvent(UpdateFailedPaymentAction.UpdatePageViewId(uuid))
        }
    }

    override fun getPageViewEvent(): PageViewEvent = PageViewEvent(PageId.FAILED_PAYMENTS)

    /**
     * super.inject runs first; the cast then throws ClassCastException for any component other
     * than AppComponent.ActivityComponentImpl.
     */
    override fun inject(productListMarker: ProductListMarker) {
        super.inject(productListMarker)
        (productListMarker as AppComponent.ActivityComponentImpl).inject(this)
    }

    private fun dismissLoadingDialog() {
        // Finds the dialog by the LOADING_DIALOG tag and does nothing if none is showing;
        // dismissAllowingStateLoss lets this run from the observer even after the activity's state
        // has been saved.
        val loadingDialog = supportFragmentManager.findFragmentByTag(LOADING_DIALOG) as LoadingDialogFragment?
        loadingDialog?.dismissAllowingStateLoss()
    }

    internal fun showLoadingDialog(title: String, message: String) {
        // No dialog is added while the activity is finishing.
        if (!isFinishing) {
            LoadingDialogFragment.newInstance(title, message)
                .show(supportFragmentManager, LOADING_DIALOG)
        }
    }

    companion object {

        private const val ARG_ORDER_REFERENCE = "orderReference"
        private const val LOADING_DIALOG = "LoadingDialog"
        private const val UPDATE_FAILED_PAYMENT_CODE = 65

        /**
         * Pairs with orderReference: the value is stored under ARG_ORDER_REFERENCE as a
         * Parcelable, which getParcelableExtra reads back.
         */
        fun createIntent(context: Context, orderReference: OrderReference): Intent =
            Intent(context, UpdateFailedPaymentActivity::class.java)
                .putExtra(ARG_ORDER_REFERENCE, orderReference as Parcelable)
    }
}
