/*
 * Runs the checkout order summary screen. It inflates one layout, builds the injected Epoxy
 * controllers and snackbar delegates, and then redraws the views from LiveData published by
 * OrderSummaryViewModel. Navigation events from the view model decide what happens next: place the
 * order, redeem loyalty, end the checkout, show the payment provider sheet or one of three
 * snackbars. Every payment-method state also reaches the payment methods controller. Child
 * activities report back through onActivityResult, which shows banners or finishes with a result
 * code. Wallet impressions collect in viewModel.seenTokens while the user scrolls and are sent as
 * one analytics event in onStop.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.airbnb.epoxy.EpoxyRecyclerView
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.ui.epoxy.TaxController
import com.renmero.mobile.android.common.ui.widget.AlertBanner
import com.renmero.mobile.android.common.ui.widget.LoadingStateView
import com.renmero.mobile.android.common.ui.widget.PersistentBanner
import com.renmero.mobile.android.common.ui.widget.SummaryWidget
import com.renmero.mobile.android.common.ui.widget.ToastBanner
import com.renmero.mobile.android.feature.booking.confirm.ui.SlotBookingConfirmationActivity
import com.renmero.mobile.android.feature.checkout.model.payment.PaymentMethod
import com.renmero.mobile.android.feature.checkout.ui.loyalty.RedeemLoyaltyActivity
import com.renmero.mobile.android.feature.checkout.ui.place.CheckoutPlaceOrderActivity
import com.renmero.mobile.android.feature.checkout.ui.summary.view.CheckoutDetailsView
import com.renmero.mobile.android.feature.checkout.ui.summary.view.CheckoutSummaryEpoxyController
import com.renmero.mobile.android.feature.checkout.ui.summary.view.DeliveryDetailsView
import com.renmero.mobile.android.feature.checkout.ui.summary.view.DiscountsCardView
import com.renmero.mobile.android.feature.checkout.ui.summary.view.VouchersEpoxyController
import app.analytics.events2.PageAttribute
import app.analytics.events2.PageAttributeType
import app.analytics.events2.PageAttributesEvent
import app.analytics.events2.PageComponentEvent
import app.analytics.events2.PageComponentEvent.PageComponent
import app.analytics.events2.PageComponentEvent.PageComponent.ComponentField
import app.analytics.events2.PageComponentEvent.PageComponent.ComponentField.FieldName
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.ui.LinkSpan
import app.common.viewmodel.Event
import app.common.viewmodel.EventObserver
import app.common.viewmodel.State
import app.activity.web.ProductListMarker as ActivityComponent
import app.activity.web.BaseActivity
import app.banner.model.BannerType
import app.di.AppComponent
import app.di.ViewModelFactory
import com.renmero.mobile.android.feature.wallet.ui.payment.PaymentProviderBottomSheet
import com.renmero.mobile.android.feature.wallet.ui.payment.PaymentProviderResultViewModel
import app.checkout.payment.factory.ChangeDeliveryOnClick
import app.checkout.payment.factory.ExpiredPaymentSnackbar
import app.store.mobile.client.feature.checkout.ui.summary.ExpiredPaymentSnackbarFactory
import app.checkout.payment.factory.NoAddableMethodsSnackbar
import app.store.mobile.client.feature.checkout.ui.summary.NoAddableMethodsSnackbarFactory
import app.checkout.payment.factory.NoSelectedMethodSnackbar
import app.store.mobile.client.feature.checkout.ui.summary.NoSelectedMethodSnackbarFactory
import app.checkout.payment.factory.OpenLinkOnClick
import app.checkout.payment.factory.PaymentMethodCallbacks
import app.checkout.payment.factory.PaymentMethodsControllerFactory
import app.checkout.payment.factory.ReloadAction
import app.checkout.payment.factory.ReloadOnClick
import app.checkout.payment.factory.RemoveVoucherAction
import app.checkout.payment.factory.ScrollVisibilityTracker
import app.checkout.payment.factory.SummaryComponentTracker
import app.checkout.payment.factory.TermsCheckedListener
import app.checkout.basket.removal.BasketUpdateConsumer
import app.checkout.basket.removal.MessageErrorConsumer
import app.checkout.basket.removal.OrderSummaryViewModel
import app.checkout.basket.removal.PaymentState
import app.feature.manager.FeatureFlag
import app.reauth.ConfirmationTracker
import app.network.accessibilityManager
import app.network.isAccessibilityEnabled
import app.network.visible
import com.renmero.mobile.android.feature.checkout.ui.vouchers.AddVoucherActivity

class CheckoutOrderSummaryActivity :
    BaseActivity(),
    ScrollVisibilityTracker.VisibleItemsListener<PaymentMethod.Saved>,
    dagger.hilt.internal.GeneratedComponentManagerHolder {

    // The payment provider sheet it shows is a Hilt fragment, which takes its component from this activity's.
    private val activityComponentManager by lazy { dagger.hilt.android.internal.managers.ActivityComponentManager(this) }

    /**
     * Returns the lazily built manager, so the activity component is created the first time Hilt
     * asks for it.
     */
    override fun componentManager() = activityComponentManager

    /**
     * Delegates to the same manager, so both overrides hand out one component instance.
     */
    override fun generatedComponent(): Any = activityComponentManager.generatedComponent()

    /**
     * Assigned in inject and read once in onCreate to obtain the view model, so inject must run
     * before onCreate reaches that line.
     */
    lateinit var viewModelFactory: ViewModelFactory<OrderSummaryViewModel>

    lateinit var taxController: TaxController

    lateinit var summaryDetailsController: CheckoutSummaryEpoxyController

    /**
     * inject must assign a PaymentMethodsControllerFactory, because onCreate casts to that class
     * to read its presenter and state providers.
     */
    lateinit var paymentMethodsControllerFactory: PaymentMethodsEpoxyController.ControllerFactory
    /**
     * Built in onCreate rather than inject, because it needs visibilityTracker, which only exists
     * once the scroll view is inflated.
     */
    lateinit var paymentMethodsController: PaymentMethodsEpoxyController

    /**
     * Like the other two delegate factories below, this is cast in onCreate to its concrete
     * factory class to get the state passed to the delegate.
     */
    lateinit var noPaymentMethodsDelegateFactory: NoAddableMethodsSnackbar.Factory
    lateinit var noPaymentMethodsDelegate: NoAddableMethodsSnackbar

    lateinit var vouchersEpoxyController: VouchersEpoxyController

    lateinit var defaultMethodExpiredDelegateFactory: ExpiredPaymentSnackbar.Factory
    lateinit var defaultMethodExpiredDelegate: ExpiredPaymentSnackbar

    lateinit var noPaymentMethodSelectedDelegateFactory: NoSelectedMethodSnackbar.Factory
    lateinit var noPaymentMethodSelectedDelegate: NoSelectedMethodSnackbar

    /**
     * Set in onCreate after the PaymentProviderResultViewModel observer is registered; that
     * observer only reads it when a result arrives, which is after onCreate has finished.
     */
    internal lateinit var viewModel: OrderSummaryViewModel

    /**
     * Reports the saved payment methods currently on screen back to onVisibleItemsChanged, which
     * turns them into impressions.
     */
    private lateinit var visibilityTracker: ScrollVisibilityTracker<PaymentMethod.Saved>

    /**
     * Read from the launching intent. It stays null when the extra is absent, and onStart then
     * stops neither navigation trace.
     */
    private var previousStep: String? = null

    /**
     * True until the first walletLoading emission, which clears it so the page attributes event is
     * built at most once per activity instance.
     */
    private var pageViewPending = true

    // results of placing the order, adding a voucher and redeeming loyalty points
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A when statement without an else branch, so request codes not listed here get no
        // handling beyond the superclass call.
        when (requestCode) {
            // Results for these two request codes need nothing here beyond the superclass call.
            PAYMENT_REQUEST_CODE, ADD_CARD_REQUEST_CODE -> return
            PLACE_ORDER_REQUEST_CODE -> {
                when (resultCode) {
                    // Passes the same code (52) on to the caller and closes, so a timeout in
                    // placing the order also ends this screen.
                    TIMEOUT_RESULT_CODE -> {
                        setResult(TIMEOUT_RESULT_CODE)
                        finish()
                    }
                    // Chooses the banner text. A present, non-blank extra is shown as is; a
                    // missing extra, or one that is null, empty or blank, such as "  ", falls back
                    // to the generic error string.
                    PLACING_ORDER_FAILED_RESULT_CODE -> {
                        var message: String
                        if (data?.hasExtra(PLACING_ORDER_FAILED_MESSAGE) == true) {
                            if (data.getStringExtra(PLACING_ORDER_FAILED_MESSAGE).isNullOrBlank()) {
                                message = getString(R.string.error_general)
                            } else {
                                // The blank check above returned false, so the extra is non-null
                                // at this point.
                                message = data.getStringExtra(PLACING_ORDER_FAILED_MESSAGE)!!
                            }
                        } else {
                            message = getString(R.string.error_general)
                        }
                        showBanner(message, BannerType.ERROR)
                    }
                }
            }
            REQUEST_CODE_ADD_VOUCHER -> {
                // A cancelled voucher screen shows nothing; only RESULT_OK gives the success
                // banner.
                if (resultCode == RESULT_OK) {
                    val successMessage = getString(R.string.add_voucher_voucher_added)
                    showBanner(successMessage, BannerType.SUCCESS)
                    // The banner alone is not spoken, so an enabled accessibility service is sent
                    // an announcement with the same text.
                    if (isAccessibilityEnabled()) {
                        val event = AccessibilityEvent.obtain()
                        event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                        event.text.add(getString(R.string.add_voucher_voucher_added))
                        accessibilityManager().sendAccessibilityEvent(event)
                    }
                }
            }
            REQUEST_CODE_EDIT_LOYALTY -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Writing to paymentError reuses its observer below, so the loyalty success
                    // message appears through the same showBanner call as payment errors.
                    viewModel.paymentError.value = Pair(viewModel.resources.getString(R.string.apply_loyalty_points_to_basket), BannerType.SUCCESS)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every findViewById call below depends on this layout being set first.
        setContentView(R.layout.activity_checkout_order_summary)

        setupToolbar(this, getString(R.string.checkout_order_summary_title), true)

        val scrollView = findViewById<NestedScrollView>(R.id.checkout_order_summary_nested_scroll)
        // The tracker watches this scroll view and calls back into onVisibleItemsChanged with the
        // visible PaymentMethod.Saved items.
        visibilityTracker = ScrollVisibilityTracker(this, scrollView)

        previousStep = intent.getStringExtra(INTENT_FLOW_PREVIOUS_STEP)

        // An activity-scoped view model; each of its result events triggers a wallet reload below.
        val savedPaymentMethodViewModel: PaymentProviderResultViewModel by viewModels()
        savedPaymentMethodViewModel.resultEvent.observe(
            this,
            Observer {
                // refresh the wallet
                val disposable = viewModel.getWallet.getWallet().subscribeOn(viewModel.schedulers.io).observeOn(viewModel.schedulers.mainThread).subscribe(BasketUpdateConsumer(viewModel), MessageErrorConsumer(viewModel))
                // autoClear is reached through the view model's scope, hence the with block around
                // the disposable.
                with(viewModel) { disposable.autoClear() }
            }
        )

        // Needs viewModelFactory from inject; every observer below reads this field.
        viewModel = ViewModelProvider(this, viewModelFactory).get(OrderSummaryViewModel::class.java)

        // Maps the load state onto four areas: loading spinner, summary container, error layout
        // and summary widget. Loading and Error hide the widget, Success shows it only when the
        // new summary is enabled, and Idle changes nothing.
        viewModel.errorEvent.observe(
            this,
            Observer { state ->
                when (state) {
                    is State.Loading -> {
                        findViewById<LoadingStateView>(R.id.loading_spinner).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.order_summary_container).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.error_layout).visibility = View.GONE
                        findViewById<SummaryWidget>(R.id.summary_widget).visibility = View.GONE
                    }
                    is State.Success -> {
                        if (viewModel.isNewSummaryEnabled()) {
                            findViewById<SummaryWidget>(R.id.summary_widget).visibility = View.VISIBLE
                        }
                        findViewById<LinearLayout>(R.id.order_summary_container).visibility = View.VISIBLE
                        findViewById<LoadingStateView>(R.id.loading_spinner).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.error_layout).visibility = View.GONE
                    }
                    is State.Error -> {
                        // The error carried by the state is cast to text for the error message
                        // view.
                        findViewById<TextView>(R.id.error_message).text = state.error as CharSequence?
                        findViewById<LinearLayout>(R.id.error_layout).visibility = View.VISIBLE
                        findViewById<LoadingStateView>(R.id.loading_spinner).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.order_summary_container).visibility = View.GONE
                        findViewById<SummaryWidget>(R.id.summary_widget).visibility = View.GONE
                    }
                    is State.Idle -> {}
                }
            }
        )
        // A null wallet hides the payment methods list. A non-null wallet is re-published as a
        // NewPaymentMethods navigation event, so it reaches the controller through the
        // navigationEvent observer.
        viewModel.walletData.observe(
            this,
            Observer { paymentMethods ->
                findViewById<EpoxyRecyclerView>(R.id.payment_methods_rv).visible = paymentMethods != null
                if (paymentMethods != null) {
                    viewModel.navigationEvent.value = Event(PaymentState.PaymentMethodsState.NewPaymentMethods(paymentMethods))
                }
            }
        )
        viewModel.termsAndConditions.observe(
            this,
            Observer { termsLink ->
                val start = getString(R.string.checkout_summary_terms_and_conditions_start)
                val link = getString(R.string.checkout_summary_terms_and_conditions_link)
                val end = getString(R.string.checkout_summary_terms_and_conditions_end)
                // trim drops the outer spaces when the start or end string is empty; for example,
                // an empty end string removes the trailing space.
                val text = "$start $link $end".trim()
                findViewById<ConstraintLayout>(R.id.terms_and_conditions_container).visibility = View.VISIBLE
                val termsText = findViewById<TextView>(R.id.terms_and_conditions_text)
                val spannable = SpannableString(text)
                // the link follows the leading text and one space
                val linkStart = 1 + start.length
                // Worked example: a start of "Read our" has length 8, so linkStart is 9; a link of
                // "terms" then gives linkEnd 14, and the span covers characters 9 to 13.
                val linkEnd = link.length + linkStart
                val onClick = OpenLinkOnClick(this, text, start, link, termsLink)
                spannable.setSpan(LinkSpan(onClick), linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                termsText.text = spannable
                // Without LinkMovementMethod the TextView does not send clicks to the LinkSpan.
                termsText.movementMethod = LinkMovementMethod.getInstance()
                termsText.visibility = View.VISIBLE
            }
        )
        // Each message replaces the banner text and makes the banner visible; nothing here hides
        // it again.
        viewModel.basketMessage.observe(
            this,
            Observer { message ->
                findViewById<PersistentBanner>(R.id.reservation_banner).messageText = message
                findViewById<PersistentBanner>(R.id.reservation_banner).visibility = View.VISIBLE
            }
        )
        // The emitted Boolean is used as the external-payment flag. True switches the place order
        // button text on both the old details view and the new widget; false leaves the current
        // text.
        viewModel.walletLoading.observe(
            this,
            Observer { isExternal ->
                if (isExternal) {
                    val buttonText = resources.getString(R.string.checkout_summary_place_order_button_external)
                    findViewById<CheckoutDetailsView>(R.id.checkoutdetails_checkout).setActionButtonText(buttonText)
                    findViewById<SummaryWidget>(R.id.summary_widget).setButtonText(buttonText)
                }
                // the page attributes are sent once per screen
                if (pageViewPending) {
                    // The flag is cleared before the id is checked. If eventId returns
                    // null on the first emission, the attributes are never sent for this screen.
                    // Later emissions still update the button text.
                    pageViewPending = false
                    val uuid = eventId
                    if (uuid != null) {
                        // The single attribute records the external-payment flag as the string
                        // "true" or "false".
                        val event = PageAttributesEvent(
                            uuid,
                            listOf(PageAttribute(PageAttributeType.IS_EXTERNAL_PAYMENT, listOf(isExternal.toString())))
                        )
                        viewModel.analyticsManager.trackProductView(event)
                    }
                }
            }
        )
        // The emitted flag decides whether the user must switch on the terms. False hides the
        // switch and sets termsRequired to true on the view model.
        viewModel.termsAccepted.observe(
            this,
            Observer { showSwitch ->
                val termsSwitch = findViewById<SwitchCompat>(R.id.terms_and_conditions_switch)
                if (showSwitch) {
                    termsSwitch.visibility = View.VISIBLE
                    // TermsCheckedListener is given the activity and the flag, which is always
                    // true on this branch.
                    findViewById<SwitchCompat>(R.id.terms_and_conditions_switch)
                        .setOnCheckedChangeListener(TermsCheckedListener(this, showSwitch))
                } else {
                    termsSwitch.visibility = View.GONE
                    viewModel.termsRequired = true
                }
            }
        )
        viewModel.summary.observe(
            this,
            Observer { checkoutDetails ->
                findViewById<CheckoutDetailsView>(R.id.checkoutdetails_checkout).bindDetails(checkoutDetails, 8)
            }
        )
        viewModel.orderLines.observe(
            this,
            Observer { orderLines ->
                summaryDetailsController.setData(orderLines)
            }
        )
        viewModel.loyaltyLabel.observe(
            this,
            Observer { loyalty ->
                val discountsCard = findViewById<DiscountsCardView>(R.id.discounts_card)
                // Loyalty controls only count as enabled when the user is registered for loyalty
                // and the LOYALTY_REDEEMING flag is on.
                discountsCard.loyaltyEnabled = viewModel.preferences.isRegisteredForLoyalty() && viewModel.features.areFeaturesEnabled(FeatureFlag.LOYALTY_REDEEMING)
                val hasLoyalty = loyalty != null
                discountsCard.findViewById<TextView>(R.id.applied_loyalty_name).text = loyalty?.label
                // With loyalty enabled, exactly one of the applied row and the apply button shows:
                // the row when a label exists, the button when it is null. With loyalty disabled
                // both are hidden.
                discountsCard.findViewById<RelativeLayout>(R.id.applied_loyalty).visible = discountsCard.loyaltyEnabled && hasLoyalty
                discountsCard.findViewById<LinearLayout>(R.id.apply_loyalty_button).visible = discountsCard.loyaltyEnabled && !hasLoyalty
                // Called after the flags above are set, so the card's own visibility logic sees
                // the new state.
                discountsCard.updateDiscountsVisibility()
            }
        )
        viewModel.itemSummaries.observe(
            this,
            Observer { vouchers ->
                findViewById<DiscountsCardView>(R.id.discounts_card).setVouchers(vouchers)
            }
        )
        viewModel.deliveryInfo.observe(
            this,
            Observer { deliveryAddress ->
                findViewById<DeliveryDetailsView>(R.id.deliverydetails_checkout).setDeliveryAddress(deliveryAddress)
            }
        )
        viewModel.ageRestriction.observe(
            this,
            Observer { message ->
                val deliveryDetailsView = findViewById<DeliveryDetailsView>(R.id.deliverydetails_checkout)
                // The message goes into the age restriction banner inside the delivery details
                // view, which is then shown; this observer never hides it.
                deliveryDetailsView.findViewById<AlertBanner>(R.id.alertbanner_age_restriction).text = message
                deliveryDetailsView.findViewById<AlertBanner>(R.id.alertbanner_age_restriction).visibility = View.VISIBLE
            }
        )
        // Each pair holds the banner text first and the banner type second.
        viewModel.paymentError.observe(
            this,
            Observer { error ->
                showBanner(error.first, error.second)
            }
        )
        viewModel.taxDetails.observe(
            this,
            Observer { details ->
                findViewById<LinearLayout>(R.id.tax_layout).visibility = View.VISIBLE
                taxController.setData(details)
            }
        )
        viewModel.orderSummary.observe(
            this,
            Observer { content ->
                findViewById<SummaryWidget>(R.id.summary_widget).setContent(content)
            }
        )

        // The three snackbar delegates share this root view, the scroll view and the payment
        // methods list. Each gets its own state object from its factory's provider.
        val content = findViewById<View>(android.R.id.content)
        noPaymentMethodsDelegate = NoAddableMethodsSnackbar(
            content,
            (noPaymentMethodsDelegateFactory as NoAddableMethodsSnackbarFactory).state.get(),
            findViewById<NestedScrollView>(R.id.checkout_order_summary_nested_scroll),
            findViewById<EpoxyRecyclerView>(R.id.payment_methods_rv)
        )
        defaultMethodExpiredDelegate = ExpiredPaymentSnackbar(
            content,
            (defaultMethodExpiredDelegateFactory as ExpiredPaymentSnackbarFactory).state.get(),
            findViewById<NestedScrollView>(R.id.checkout_order_summary_nested_scroll),
            findViewById<EpoxyRecyclerView>(R.id.payment_methods_rv)
        )
        noPaymentMethodSelectedDelegate = NoSelectedMethodSnackbar(
            content,
            (noPaymentMethodSelectedDelegateFactory as NoSelectedMethodSnackbarFactory).state.get(),
            findViewById<NestedScrollView>(R.id.checkout_order_summary_nested_scroll),
            findViewById<EpoxyRecyclerView>(R.id.payment_methods_rv)
        )

        // Events arrive wrapped in Event and are read through EventObserver. Because LiveData only
        // delivers to observers whose owner is at least started, paymentMethodsController is
        // assigned further down in onCreate before this observer can first run.
        viewModel.navigationEvent.observe(
            this,
            EventObserver { event ->
                when (event) {
                    is PaymentState.PlacingOrder -> event.method?.let { paymentMethod ->
                        viewModel.firebasePerformanceMeter.startTrace(PLACE_ORDER_PERFORMANCE_TRACE)
                        // A flag that has never emitted counts as false, that is, not external.
                        val isExternal = viewModel.walletLoading.value ?: false
                        val intent = Intent(this, CheckoutPlaceOrderActivity::class.java)
                        intent.putExtra(EXTRA_PAYMENT_METHOD, paymentMethod)
                        intent.putExtra(EXTRA_PAYMENT_IS_EXTERNAL, isExternal)
                        startActivityForResult(intent, PLACE_ORDER_REQUEST_CODE)
                    }
                    is PaymentState.Idle -> {
                        // Ends the checkout and gives the caller result code 54.
                        setResult(CHECKOUT_ABANDONED_RESULT_CODE)
                        finish()
                    }
                    is PaymentState.RedeemLoyalty -> {
                        val intent = Intent(this, RedeemLoyaltyActivity::class.java)
                        // The order reference is cast to Parcelable so it can go into the intent
                        // as a Parcelable extra.
                        intent.putExtra(EXTRA_ORDER_REFERENCE, event.orderReference as Parcelable)
                        startActivityForResult(intent, REQUEST_CODE_EDIT_LOYALTY)
                    }
                    is PaymentState.Failed -> {
                        // eventId may be null, in which case the bundle stores a null value under
                        // PAGE_VIEW_ID_KEY.
                        val uuid = eventId
                        val bundle = Bundle()
                        bundle.putSerializable(PAGE_VIEW_ID_KEY, uuid)
                        val sheet = PaymentProviderBottomSheet()
                        sheet.arguments = bundle
                        sheet.show(supportFragmentManager, "PPBS")
                    }
                    is PaymentState.LoyaltySpinner -> {
                        // INVISIBLE, not GONE, keeps the space in the layout, so swapping the
                        // remove icon and the spinner does not shift the card.
                        if (event.loading) {
                            val loyaltyCard = findViewById<DiscountsCardView>(R.id.discounts_card)
                            loyaltyCard.findViewById<ImageView>(R.id.remove_loyalty_button).visibility = View.INVISIBLE
                            loyaltyCard.findViewById<ProgressBar>(R.id.removing_loyalty_spinner).visibility = View.VISIBLE
                        } else {
                            val loyaltyCard = findViewById<DiscountsCardView>(R.id.discounts_card)
                            loyaltyCard.findViewById<ImageView>(R.id.remove_loyalty_button).visibility = View.VISIBLE
                            loyaltyCard.findViewById<ProgressBar>(R.id.removing_loyalty_spinner).visibility = View.INVISIBLE
                        }
                    }
                    is PaymentState.Done -> vouchersEpoxyController.setData(vouchersEpoxyController.currentData)
                    is PaymentState.Reset -> {
                        // highlight the terms and conditions and scroll up to them
                        val errorTV = findViewById<TextView>(R.id.terms_and_conditions_error)
                        errorTV.text = getString(R.string.checkout_summary_terms_and_conditions_error)
                        errorTV.visibility = View.VISIBLE

                        // The text and its link turn the error colour and bold so the unaccepted
                        // terms stand out.
                        findViewById<TextView>(R.id.terms_and_conditions_text).setTextColor(ContextCompat.getColor(this, R.color.main_error))
                        findViewById<TextView>(R.id.terms_and_conditions_text).setLinkTextColor(ContextCompat.getColor(this, R.color.main_error))
                        findViewById<TextView>(R.id.terms_and_conditions_text).setTypeface(findViewById<TextView>(R.id.terms_and_conditions_text).typeface, Typeface.BOLD)

                        // The terms sit near the top of the scroll view, so scrolling to 0,0
                        // brings them into view.
                        findViewById<NestedScrollView>(R.id.checkout_order_summary_nested_scroll).smoothScrollTo(0, 0)
                    }
                    is PaymentState.PaymentMethodsState.NoPaymentMethods -> noPaymentMethodsDelegate.run()
                    is PaymentState.PaymentMethodsState.Loading -> defaultMethodExpiredDelegate.run()
                    is PaymentState.PaymentMethodsState.FetchFailed.Cancel -> {
                        noPaymentMethodSelectedDelegate.run()
                    }
                    // The other payment-method states only go to the controller below.
                    else -> {}
                }

                // This check runs after the when, so every payment-methods state reaches the
                // controller, including the three that also trigger a snackbar.
                if (event is PaymentState.PaymentMethodsState) {
                    paymentMethodsController.combineDataWith(event)
                }
            }
        )

        findViewById<Button>(R.id.error_retry_button).setOnClickListener {
            // Retry reloads the basket, which emits Loading and then Success or Error through
            // errorEvent.
            viewModel.loadBasket()
        }

        val checkoutDetailsView = findViewById<CheckoutDetailsView>(R.id.checkoutdetails_checkout)

        // The new-summary flag is checked three times below. The new layout hides the old details
        // view and checkout_summary and uses the summary widget; the old layout does the reverse
        // and binds the summary lines controller.
        if (viewModel.isNewSummaryEnabled()) {
            checkoutDetailsView.visibility = View.GONE
        } else {
            checkoutDetailsView.visibility = View.VISIBLE
            checkoutDetailsView.setActionButtonOnClickListener(ReloadOnClick(this))
        }

        if (viewModel.isNewSummaryEnabled()) {
            val oldCheckoutLayout = findViewById<LinearLayout>(R.id.checkout_summary)
            oldCheckoutLayout.visibility = View.GONE
            val orderSummaryContainer = findViewById<NestedScrollView>(R.id.checkout_order_summary_nested_scroll)
            val params = orderSummaryContainer.layoutParams as ViewGroup.MarginLayoutParams
            // leave room for the summary widget at the bottom
            params.bottomMargin = resources.getDimensionPixelSize(R.dimen.summary_widget_total_height)
        } else {
            val oldCheckoutLayout = findViewById<LinearLayout>(R.id.checkout_summary)
            oldCheckoutLayout.visibility = View.VISIBLE

            val summaryDetailsRV = findViewById<EpoxyRecyclerView>(R.id.summary_details)
            summaryDetailsRV.setController(summaryDetailsController)
        }

        val summaryWidgetView = findViewById<SummaryWidget>(R.id.summary_widget)

        if (viewModel.isNewSummaryEnabled()) {
            summaryWidgetView.setButtonText(summaryWidgetView.resources.getString(R.string.checkout_order_summary_place_order_button))
            summaryWidgetView.setButtonClickListener(ReloadAction(this))
            summaryWidgetView.setSummaryStateListener(SummaryComponentTracker(this))
        } else {
            summaryWidgetView.visibility = View.GONE
        }

        // Vouchers are removed through RemoveVoucherAction, and the discounts card hosts the same
        // vouchers controller that the Done event rebinds.
        vouchersEpoxyController.onRemoveListener = RemoveVoucherAction(this)
        findViewById<DiscountsCardView>(R.id.discounts_card).setVouchersController(vouchersEpoxyController)
        findViewById<DiscountsCardView>(R.id.discounts_card).setOnAddVoucherClickListener {
            // The result comes back as REQUEST_CODE_ADD_VOUCHER and shows the success banner in
            // onActivityResult.
            startActivityForResult(Intent(this, AddVoucherActivity::class.java), REQUEST_CODE_ADD_VOUCHER)
        }
        findViewById<DiscountsCardView>(R.id.discounts_card).setOnRedeemLoyaltyClickListener { viewModel.redeemLoyalty() }
        findViewById<DiscountsCardView>(R.id.discounts_card).setOnRemoveLoyaltyClickListener { viewModel.removeLoyalty() }

        // payment methods recycler view
        val controllerFactory = paymentMethodsControllerFactory as PaymentMethodsControllerFactory
        // Each provider is read with get() at this point, so the presenter and state are fetched
        // when the activity is created, not during inject.
        paymentMethodsController = PaymentMethodsEpoxyController(
            controllerFactory.presenter.get(),
            visibilityTracker,
            controllerFactory.state.get()
        )

        // The list must have its controller before the first payment-methods state is combined in
        // the navigationEvent observer.
        findViewById<EpoxyRecyclerView>(R.id.payment_methods_rv).run { setController(paymentMethodsController) }

        // Payment method interactions from the list come back to this activity through these
        // callbacks.
        paymentMethodsController.callbacks = PaymentMethodCallbacks(this)

        // details
        findViewById<DeliveryDetailsView>(R.id.deliverydetails_checkout).setOnChangeDeliveryClickListener(ChangeDeliveryOnClick(this))

        findViewById<EpoxyRecyclerView>(R.id.tax_rv).run { setController(taxController) }

        // A resource boolean controls whether the age restriction image is shown, so it can change
        // per resource configuration.
        val showAgeRestrictionBanner = resources.getBoolean(R.bool.show_age_restriction_banner)
        findViewById<ImageView>(R.id.ageRestriction_banner_checkout).visible = showAgeRestrictionBanner
    }

    /**
     * Each delegate is cancelled so no pending snackbar work outlives the activity.
     */
    override fun onDestroy() {
        super.onDestroy()

        noPaymentMethodsDelegate.cancel()
        defaultMethodExpiredDelegate.cancel()
        noPaymentMethodSelectedDelegate.cancel()
    }

    /**
     * Runs on each start, including the return from a child activity.
     */
    override fun onStart() {
        super.onStart()

        // Asks the tracker to report the items visible right now, so a user who only views the
        // list without scrolling is also counted.
        visibilityTracker.reportVisibleItems(true)

        // The case-sensitive equals on a nullable String is false when previousStep is null, so
        // neither trace is stopped in that case.
        if (previousStep.equals(PREVIOUS_STEP_BASKET, false)) {
            viewModel.firebasePerformanceMeter.stopTrace(GO_TO_CHECKOUT_FROM_BASKET_TRACE)
        } else if (previousStep.equals(PREVIOUS_STEP_SLOT_BOOKING, false)) {
            viewModel.firebasePerformanceMeter.stopTrace(GO_TO_CHECKOUT_FROM_SLOT_BOOKING_TRACE)
        }
    }

    override fun onStop() {
        super.onStop()

        // send the wallet items seen on this screen
        val uuid = eventId ?: return

        if (viewModel.seenTokens.isNotEmpty()) {
            viewModel.analyticsManager.trackCheckoutStep(
                PageComponentEvent(uuid, viewModel.seenTokens.toList())
            )

            // Clearing after sending means the next onStop sends only impressions collected since
            // this one.
            viewModel.seenTokens.clear()
        }
    }

    /**
     * The toast banner is made visible after its content is set.
     */
    private fun showBanner(message: String, status: BannerType) {
        findViewById<ToastBanner>(R.id.toastbanner).showBanner(message, status)
        findViewById<ToastBanner>(R.id.toastbanner).visibility = View.VISIBLE
    }

    /**
     * Gives the base activity the order summary page id for its page view event.
     */
    override fun getPageViewEvent(): PageViewEvent? = PageViewEvent(PageId.ORDER_SUMMARY)

    /**
     * Adds one WALLET_ITEM_IMPRESSION per visible saved method, carrying its default flag and
     * reference value. For example, two visible methods give two components that onStop sends
     * later.
     */
    override fun onVisibleItemsChanged(visibleSet: Set<PaymentMethod.Saved>) {
        for (setItem in visibleSet) {
            viewModel.seenTokens.add(
                PageComponent(
                    PageComponent.PageComponentType.WALLET_ITEM_IMPRESSION,
                    listOf(
                        ComponentField(
                            FieldName.IS_DEFAULT,
                            setItem.isDefault.toString()
                        ),
                        ComponentField(
                            FieldName.WALLET_ITEM_ID,
                            setItem.reference.value
                        )
                    )
                )
            )
        }
    }

    override fun inject(activityComponent: ActivityComponent) {
        // BaseActivity.inject sets the shared fields (session, deep links, cutoff warnings, events).
        super.inject(activityComponent)
        // The cast assumes the component passed in is the app's ActivityComponentImpl, since the
        // providers below are read from it.
        val component = activityComponent as AppComponent.ActivityComponentImpl
        // Each activity instance gets a new ConfirmationTracker.
        confirmationTracker = ConfirmationTracker()

        // Stores the provider, not an instance, so the view model is only created when onCreate
        // asks the factory.
        viewModelFactory = ViewModelFactory(component.appComponent.orderSummaryViewModelProvider)
        taxController = TaxController(component.appComponent.createNavigator())
        summaryDetailsController = CheckoutSummaryEpoxyController(component.appComponent.summaryLinePresenter.get())
        paymentMethodsControllerFactory = PaymentMethodsControllerFactory(
            component.appComponent.paymentMethodLabelFormatterProvider,
            component.appComponent.checkoutSummaryReducerProvider
        )
        noPaymentMethodsDelegateFactory = NoAddableMethodsSnackbarFactory(component.appComponent.snackbarPresenterProvider)
        vouchersEpoxyController = VouchersEpoxyController(component.appComponent.resourcesProvider.get())
        // One snackbar presenter provider is shared by all three snackbar factories.
        val snackbarPresenterProvider = component.appComponent.snackbarPresenterProvider
        defaultMethodExpiredDelegateFactory = ExpiredPaymentSnackbarFactory(snackbarPresenterProvider)
        noPaymentMethodSelectedDelegateFactory = NoSelectedMethodSnackbarFactory(snackbarPresenterProvider)
    }

    companion object {
        /**
         * Intent extra key and the two step values matched case-sensitively in onStart.
         */
        private const val INTENT_FLOW_PREVIOUS_STEP = "previousStep"
        private const val PREVIOUS_STEP_BASKET = "basket"
        private const val PREVIOUS_STEP_SLOT_BOOKING = "slotBooking"

        /**
         * Request codes are distinct, so onActivityResult can tell each child screen's result
         * apart; CHECKOUT_REQUEST_CODE is what start uses toward the caller.
         */
        private const val CHECKOUT_REQUEST_CODE = 31
        private const val PLACE_ORDER_REQUEST_CODE = 32
        private const val REQUEST_CODE_ADD_VOUCHER = 33
        private const val PAYMENT_REQUEST_CODE = 35
        private const val ADD_CARD_REQUEST_CODE = 42
        private const val REQUEST_CODE_EDIT_LOYALTY = 110

        /**
         * Result codes this screen sends back to its caller: 52 after a placing timeout and 54
         * when checkout is abandoned. 64 is the code received from the place order screen on
         * failure.
         */
        private const val TIMEOUT_RESULT_CODE = 52
        private const val CHECKOUT_ABANDONED_RESULT_CODE = 54
        private const val PLACING_ORDER_FAILED_RESULT_CODE = 64

        private const val PLACING_ORDER_FAILED_MESSAGE = "PLACING_ORDER_FAILED_MESSAGE"
        private const val EXTRA_PAYMENT_METHOD = "EXTRA_PAYMENT_METHOD"
        private const val EXTRA_PAYMENT_IS_EXTERNAL = "EXTRA_PAYMENT_IS_EXTERNAL"
        private const val EXTRA_ORDER_REFERENCE = "ORDER_REFERENCE"
        private const val PAGE_VIEW_ID_KEY = "PAGE_VIEW_ID_KEY"

        /**
         * Names of the performance traces; the place order trace starts here, and the two
         * navigation traces stop in onStart.
         */
        private const val PLACE_ORDER_PERFORMANCE_TRACE = "placeOrderPerformance"
        private const val GO_TO_CHECKOUT_FROM_BASKET_TRACE = "goToCheckoutFromBasketPerformance"
        private const val GO_TO_CHECKOUT_FROM_SLOT_BOOKING_TRACE = "goToCheckoutFromSlotBookingPerformance"

        @JvmStatic
        fun start(from: Activity) {
            // Launches this screen for a result from the given activity.
            val intent = Intent(from, CheckoutOrderSummaryActivity::class.java)

            // Only SlotBookingConfirmationActivity gets a previous-step extra; any other caller
            // leaves previousStep null here.
            when (from) {
                is SlotBookingConfirmationActivity -> intent.putExtra(INTENT_FLOW_PREVIOUS_STEP, PREVIOUS_STEP_SLOT_BOOKING)
            }

            // The caller receives this screen's result under request code 31.
            from.startActivityForResult(intent, CHECKOUT_REQUEST_CODE)
        }
    }
}
