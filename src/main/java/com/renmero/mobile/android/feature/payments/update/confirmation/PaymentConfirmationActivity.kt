/*
 * Shows the confirmation screen after a failed payment is updated, filling it from intent extras
 * that createIntent writes under the companion's keys. onCreate reads the order reference, total,
 * and payment method icon, type and title. A missing reference or string extra aborts with an
 * IllegalStateException. A lazily built view model supplies the dismiss button's text, the loading
 * and error visibility, and navigation targets, and the retry and dismiss buttons send it reload
 * and navigate events. Each navigation target starts MainActivity on the orders list or the home
 * destination, then finishes this activity.
 */
package com.renmero.mobile.android.feature.payments.update.confirmation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.activity.web.BaseActivity
import app.activity.web.ProductListMarker
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.common.viewmodel.State
import app.common.viewmodel.observeState
import app.di.AppComponent
import app.di.ViewModelFactory
import app.payment.confirmation.PaymentConfirmationEvent
import app.payment.confirmation.PaymentConfirmationState
import app.payment.confirmation.PaymentConfirmationState.NavTarget
import app.payment.confirmation.PaymentConfirmationViewModel
import app.payment.confirmation.ViewModelFactoryProvider
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.reference.OrderReference
import com.renmero.mobile.android.common.ui.widget.LoadingStateView
import com.renmero.mobile.android.feature.main.ui.MainActivity
import javax.inject.Inject

class PaymentConfirmationActivity : BaseActivity() {

    @Inject lateinit var viewModelFactory: PaymentConfirmationViewModel.AssistedFactory

    private val viewModel: PaymentConfirmationViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory(ViewModelFactoryProvider(this))).get(PaymentConfirmationViewModel::class.java)
    }

    /**
     * Read from the intent on every access, not cached; a missing extra throws
     * IllegalStateException through error().
     */
    internal val orderReference: OrderReference
        get() = intent.getParcelableExtra(INTENT_EXTRA_ORDER_REFERENCE) ?: error("shouldn't be null")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_confirmation)
        setupToolbar(this, getString(R.string.payment_confirmation_title), true)
        findViewById<Button>(R.id.errorRetryButton).setOnClickListener { viewModel.handleEvent(PaymentConfirmationEvent.ReloadEvent) }
        findViewById<TextView>(R.id.orderReferenceText).run {
            this.text = getString(R.string.update_failed_payment_order_reference, orderReference.value)
            // Each character of the reference is followed by a non-breaking space
            contentDescription = getString(R.string.update_failed_payment_order_reference, buildString {
                // For a reference "A12" the built text is A, NBSP, 1, NBSP, 2, NBSP, so there is
                // also a trailing space after the last character.
                orderReference.value.forEach {
                    append(it)
                    append("\u00a0")
                }
            })
        }
        findViewById<TextView>(R.id.totalValueText).text = intent.getStringExtra(INTENT_EXTRA_TOTAL_PRICE) ?: error("shouldn't be null")
        findViewById<ImageView>(R.id.paymentMethodLogoImage).run {
            // A missing icon extra falls back to 0 instead of failing the way the string extras
            // do.
            setImageResource(intent.getIntExtra(INTENT_EXTRA_PAYMENT_METHOD_ICON_RES_ID, 0))
            contentDescription = intent.getStringExtra(INTENT_EXTRA_PAYMENT_METHOD_TYPE) ?: error("shouldn't be null")
        }
        findViewById<TextView>(R.id.paymentMethodLabelText).text = intent.getStringExtra(INTENT_EXTRA_PAYMENT_METHOD_TITLE) ?: error("shouldn't be null")
        findViewById<Button>(R.id.dismissButton).setOnClickListener { viewModel.handleEvent(PaymentConfirmationEvent.NavigateEvent) }

        observeState(this, viewModel.state) {
            // Only Success replaces the button text, so during Loading or Error the earlier text
            // stays. Loading shows the progress view, Error shows the retry container, and any
            // other state hides both.
            observe(PaymentConfirmationState::dismissButton) {
                when (it) {
                    is State.Success -> findViewById<Button>(R.id.dismissButton).text = it.data.text
                    else -> Unit
                }
                findViewById<LoadingStateView>(R.id.loadingProgress).isVisible = it is State.Loading
                findViewById<LinearLayout>(R.id.errorContainer).isVisible = it is State.Error
            }
            observe(PaymentConfirmationState::navEvent) {
                // Nothing happens for a null navEvent or when consume() yields no event, so the
                // navigation below runs only for a returned target.
                it?.consume()?.let {
                    when (it) {
                        // Opens the orders list with the Orders navigation graph. finish() then
                        // removes this screen, so going back does not return to the confirmation.
                        NavTarget.OrdersTarget -> {
                            MainActivity.start(this@PaymentConfirmationActivity, R.id.orderList, navGraph = MainActivity.NavGraphType.Orders)
                            finish()
                        }
                        NavTarget.ShopTarget -> {
                            // Uses MainActivity.start without a navGraph argument, so its default
                            // applies.
                            MainActivity.start(this@PaymentConfirmationActivity, R.id.home)
                            finish()
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Sends the page-view id inherited from BaseActivity on every start, but only when it is
        // non-null.
        eventId?.let {
            viewModel.handleEvent(PaymentConfirmationEvent.UpdatePageViewId(it))
        }
    }

    override fun getPageViewEvent(): PageViewEvent = PageViewEvent(PageId.FAILED_PAYMENTS_CONFIRMATION)

    override fun inject(productListMarker: ProductListMarker) {
        // The cast throws ClassCastException if the marker is another component type, and the
        // injected fields stay unset.
        super.inject(productListMarker)
        (productListMarker as AppComponent.ActivityComponentImpl).inject(this)
    }

    companion object {
        /**
         * Each key is shared by createIntent and the reads in onCreate, so renaming one side
         * breaks the other. The order reference is stored under "orderId".
         */
        private const val INTENT_EXTRA_ORDER_REFERENCE = "orderId"
        private const val INTENT_EXTRA_TOTAL_PRICE = "totalPrice"
        private const val INTENT_EXTRA_PAYMENT_METHOD_ICON_RES_ID = "paymentMethodIconResId"
        private const val INTENT_EXTRA_PAYMENT_METHOD_TYPE = "paymentMethodType"
        private const val INTENT_EXTRA_PAYMENT_METHOD_TITLE = "paymentMethodTitle"

        /**
         * Writes every extra that onCreate reads. orderReference is cast to Parcelable to pick the
         * Parcelable putExtra overload that getParcelableExtra expects, and the cast throws
         * ClassCastException if the value is not Parcelable.
         */
        fun createIntent(
            context: Context,
            orderReference: OrderReference,
            totalPrice: String,
            @DrawableRes paymentMethodIconResId: Int,
            paymentMethodTitle: String,
            paymentMethodType: String
        ): Intent = Intent(context, PaymentConfirmationActivity::class.java)
            .putExtra(INTENT_EXTRA_ORDER_REFERENCE, orderReference as Parcelable)
            .putExtra(INTENT_EXTRA_TOTAL_PRICE, totalPrice)
            .putExtra(INTENT_EXTRA_PAYMENT_METHOD_ICON_RES_ID, paymentMethodIconResId)
            .putExtra(INTENT_EXTRA_PAYMENT_METHOD_TITLE, paymentMethodTitle)
            .putExtra(INTENT_EXTRA_PAYMENT_METHOD_TYPE, paymentMethodType)
    }
}
