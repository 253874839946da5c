/*
 * Runs the checkout order summary screen and connects CheckoutSummaryViewModel to views, Compose
 * sections, bottom sheets and other screens. State and events flow from the view model's LiveData
 * and flows into view updates, popups and navigation. User actions come back as view model calls
 * from the summary widget, the discount list, fragment result listeners and onActivityResult.
 * onCreate assigns every lateinit collaborator that onDestroy later cancels or clears. onStart
 * refreshes the basket and onStop reports that the screen has stopped.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.banner.model.SummaryCallbacks
import com.renmero.mobile.android.R
import com.renmero.mobile.android.core.common.domain.model.TaxationMoney
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.common.toolbar.ToolbarWithActionBinder
import com.renmero.mobile.android.core.common.ui.widget.ToastBannerStatus
import com.renmero.mobile.android.core.injection.ViewModelFactory
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.ui.ShowsSnackbar
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationPopup
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationPopupImpl
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.showFromActivity
import com.renmero.mobile.android.core.util.archcomponents.EventObserver
import com.renmero.mobile.android.core.util.urilauncher.UriLauncher
import com.renmero.mobile.android.databinding.ActivityCheckoutSummaryBinding
import com.renmero.mobile.android.core.common.domain.model.checkout.BillingAddress
import com.renmero.mobile.android.feature.address.billing.ui.BillingAddressBottomSheetDialogFragment
import com.renmero.mobile.android.feature.checkout.summary.ui.ReservationBottomSheetDialogFragment
import com.renmero.mobile.android.feature.checkout.ui.summary.view.DiscountCardController
import com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel.CheckoutSummaryEvent
import com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel.CheckoutSummaryState
import com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel.CheckoutSummaryViewModel
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.unavailableproducts.UnavailableProductsBottomSheetDialogFragment
import com.renmero.mobile.android.feature.wallet.ui.payment.PaymentProviderBottomSheet
import com.renmero.mobile.android.feature.wallet.ui.payment.PaymentProviderResultViewModel
import com.renmero.mobile.android.lib.address.navigation.BillingAddressOpenedBy
import com.renmero.mobile.android.lib.address.navigation.BillingAddressParams
import com.renmero.mobile.android.lib.basket.domain.navigation.BasketParams
import com.renmero.mobile.android.lib.checkout.ui.InvalidSlotBottomSheetDialog
import com.renmero.mobile.android.lib.instalments.ui.NumberFormatter
import com.renmero.mobile.android.lib.instalments.ui.ShowFinancingOptions
import com.renmero.mobile.android.lib.loyalty.ui.ShowLoyaltyPaymentDialog
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventProvider
import com.renmero.mobile.core.basket.domain.model.Basket
import com.renmero.mobile.core.basket.domain.model.PaymentCheck
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import org.joda.money.Money

/**
 * Single host activity for the summary screen; it also gives helper classes that receive `this`
 * access to its view model, navigator and dialog methods.
 */
@Suppress("TooManyFunctions")
@AndroidEntryPoint
class CheckoutSummaryActivity :
    Hilt_CheckoutSummaryActivity(),
    PageViewEventProvider {

    lateinit var binding: ActivityCheckoutSummaryBinding
    /**
     * Taken from the launching intent in onCreate and used only in onStart to decide which
     * performance trace to stop.
     */
    private var previousStep: String? = null
    /**
     * Stays null unless something else assigns it; onDestroy cancels it when set.
     */
    var snackbar: ShowsSnackbar? = null

    private var isActive = true
    /**
     * Created lazily on first access through a factory that wraps CheckoutSummaryViewModelProvider
     * built from this activity, so it survives configuration changes like any activity-scoped
     * ViewModel.
     */
    val viewModel: CheckoutSummaryViewModel by viewModels { ViewModelFactory(CheckoutSummaryViewModelProvider(this)) }
    /**
     * Obtained from the injected Provider during onCreate, so each activity instance gets its own
     * controller.
     */
    private lateinit var discountCardController: DiscountCardController

    /**
     * These three delegates are built in onCreate from their injected factories and cancelled in
     * onDestroy, so they must not be touched before onCreate assigns them.
     */
    internal lateinit var noPaymentMethodsDelegate: NoPaymentMethodsDelegate
    internal lateinit var defaultMethodExpiredDelegate: DefaultMethodExpiredDelegate
    internal lateinit var noPaymentMethodSelectedDelegate: NoPaymentMethodSelectedDelegate

    @Inject
    internal lateinit var noPaymentMethodsDelegateFactory: NoPaymentMethodsDelegate.Factory

    @Inject
    internal lateinit var defaultMethodExpiredDelegateFactory: DefaultMethodExpiredDelegate.Factory

    @Inject
    internal lateinit var noPaymentMethodSelectedDelegateFactory: NoPaymentMethodSelectedDelegate.Factory

    @Inject
    lateinit var showsSnackbarFactory: ShowsSnackbar.Factory

    @Inject
    lateinit var discountCardControllerProvider: Provider<DiscountCardController>

    @Inject
    lateinit var viewModelFactory: CheckoutSummaryViewModel.Factory

    @Inject
    lateinit var showFinancingOptions: ShowFinancingOptions

    @Inject
    lateinit var showLoyaltyPaymentDialog: ShowLoyaltyPaymentDialog

    @Inject
    lateinit var shoppingNavigator: Navigator

    @Inject
    lateinit var uriLauncher: UriLauncher

    @Inject
    lateinit var notificationPopup: NotificationPopup

    @Inject
    lateinit var toolbarWithActionBinder: ToolbarWithActionBinder

    @Inject
    lateinit var isFeatureEnabled: IsFeatureEnabledUseCase

    @Inject
    lateinit var numberFormatter: NumberFormatter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckoutSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(this, getString(R.string.checkout_summary_toolbar_title), true, null)

        previousStep = intent.getStringExtra("previousStep")

        // Scoped to this activity, so any component that uses activity-scoped view models sees the
        // same instance; each result it emits is forwarded to the summary view model.
        val paymentProviderResultViewModel: PaymentProviderResultViewModel by viewModels()

        paymentProviderResultViewModel.resultEvent.observe(this) { result ->
            viewModel.onPaymentProviderResult(result)
        }

        // Runs on every summary state; only a Success state shows a summary widget and fills the
        // payment section.
        viewModel.summaryStateLiveData.observe(this) { state ->
            updateSummaryVisibility(state is CheckoutSummaryState.Success)
            // setContent replaces the payment section's Compose content each time a new Success
            // state arrives, so the latest paymentState is always the one rendered.
            if (state is CheckoutSummaryState.Success) binding.content.root.findViewById<ComposeView>(R.id.paymentSection).setContent { PaymentSectionContent(state.paymentState, this) }
            // The billing section is filled only when the BILLING_MANAGEMENT flag is on and the
            // state carries billing info; otherwise that ComposeView keeps whatever content it
            // had.
            if (state is CheckoutSummaryState.Success && isFeatureEnabled(FeatureFlag.BILLING_MANAGEMENT)) state.billingAddressInfo?.let { info -> binding.content.root.findViewById<ComposeView>(R.id.billingAddressSection).setContent { BillingAddressContent(info.billingAddressUI, this, info).Content() } }
        }

        // Registered before discountCardController is assigned further down; this works because
        // LiveData delivers to an observer only once the owner is at least started, which happens
        // after onCreate returns.
        viewModel.smsChecksState.observe(this) { checksState ->
            discountCardController.setData(checksState)
        }

        // The `!!` below means a missing content view fails here; the same view is then shared by
        // all three delegates.
        val contentView = findViewById<View>(android.R.id.content)

        noPaymentMethodsDelegate = noPaymentMethodsDelegateFactory.create(
            contentView!!, binding.content.root, binding.content.paymentSection
        )

        defaultMethodExpiredDelegate = defaultMethodExpiredDelegateFactory.create(
            contentView, binding.content.root, binding.content.paymentSection
        )

        noPaymentMethodSelectedDelegate = noPaymentMethodSelectedDelegateFactory.create(
            contentView, binding.content.root, binding.content.paymentSection
        )

        // One observer instance handles every event that is not a notification popup.
        val summaryEventObserver = SummaryEventObserver(this)
        viewModel.eventLiveData.observe(
            this,
            EventObserver {
                when (it) {
                    is CheckoutSummaryEvent.NotificationPopupEvent -> {
                        // Notification events go straight to the injected popup and are shown
                        // against this activity's lifecycle instead of going through
                        // SummaryEventObserver.
                        showFromActivity(notificationPopup as NotificationPopupImpl, it.notificationData, lifecycle)
                    }
                    else -> summaryEventObserver(it)
                }
            }
        )

        // Changes the existing layout params in place, giving the scrolling content a bottom
        // margin from resources.
        with(binding.content.root.layoutParams as ViewGroup.MarginLayoutParams) {
            bottomMargin = resources.getDimensionPixelSize(R.dimen.activity_checkout_summary_bottom_margin)
        }

        // The same flag also drives updateSummaryVisibility, so only the widget wired here is ever
        // made visible.
        if (isComposeSummaryWidgetEnabled()) {
            val summaryState = viewModel.summaryState
            binding.summaryView.setContent { SummaryViewContent(summaryState, this).Content() }
        } else {
            // Legacy widget path: the button places the order and expand or collapse is reported
            // to the view model.
            with(binding.summaryWidget) {
                setButtonText(resources.getString(R.string.checkout_summary_paywall_credit_pass))
                setButtonClickListener { viewModel.onPlaceOrderButtonClicked() }
                setSummaryStateListener(object : SummaryCallbacks {
                    override fun onExpanded() = viewModel.reportSummaryExpanded()
                    override fun onCollapsed() = viewModel.reportSummaryCollapsed()
                })
            }
        }

        // Callbacks get the activity through DiscountsCallbacks; onDestroy clears them again.
        discountCardController = discountCardControllerProvider.get()
        discountCardController.callbacks = DiscountsCallbacks(this)
        binding.content.discountsRecycler.setController(discountCardController)
        // A resource boolean, so whether the age banner shows can differ by resource
        // configuration.
        val shouldShowAgeBanner = resources.getBoolean(R.bool.show_age_restriction_toast)

        binding.content.ageRestrictionBannerCheckout.isVisible = shouldShowAgeBanner

        // Collection runs in lifecycleScope and therefore stops when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.bookedSlotNotification.collect { notificationData ->
                showFromActivity(notificationPopup as NotificationPopupImpl, notificationData, lifecycle)
            }
        }

        // Listen to "Apply points dialog"
        supportFragmentManager.setFragmentResultListener(
            "ApplyLoyaltyPaymentPoints",
            this
        ) { _, _ ->
            viewModel.onLoyaltyPointsApplied()
        }

        // Unavailable Products Listener
        supportFragmentManager.setFragmentResultListener(
            "UnavailableProductsBottomSheetDialogFragmentRequest",
            this
        ) { _, bundle ->
            val cartRestriction = bundle.getBoolean("cartRestriction")
            // A cart restriction opens the basket with its header and without its footer; any
            // other result starts MainActivity instead.
            if (cartRestriction) {
                openBasket(showHeader = true, showFooter = false)
            } else {
                startActivity(Intent(this, MainActivity::class.java))
            }
        }

        // Edit billing address Listener
        supportFragmentManager.setFragmentResultListener(
            "BillingAddressBottomSheetDialogFragmentRequest",
            this
        ) { _, bundle ->
            val addressId = bundle.getParcelable<BillingAddress>(BillingAddressBottomSheetDialogFragment.BillingAddressBottomSheetDialogFragmentResult)?.id
            // A missing parcel or an address with a null or empty id leaves the result ignored, so
            // no navigation happens.
            if (!addressId.isNullOrEmpty()) {
                shoppingNavigator.navigate(
                    BillingAddressParams(
                        addressId = addressId,
                        origin = BillingAddressOpenedBy.CheckoutSummaryActivity
                    )
                )
            }
        }

        // Voucher added listener
        supportFragmentManager.setFragmentResultListener("add_voucher_success", this) { _, _ ->
            viewModel.onVoucherAdded()
        }

        // Extended TnC Listener
        supportFragmentManager.setFragmentResultListener(
            "ExtendedTaCDialogFragmentRequest",
            this
        ) { _, _ ->
            viewModel.onExtendedTermsAccepted()
        }

        // Invalid shipping group Listener
        supportFragmentManager.setFragmentResultListener(
            "InvalidShippingGroupRequest",
            this
        ) { _, _ ->
            viewModel.onInvalidShippingGroup()
        }
    }

    /**
     * Binds the toolbar each time the options menu is created, then lets the superclass decide
     * whether the menu is shown.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        toolbarWithActionBinder.bind(this, getString(R.string.checkout_summary_toolbar_title), true, null)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the callbacks keeps the controller from holding a destroyed activity.
        discountCardController.callbacks = null

        noPaymentMethodsDelegate.cancel()
        defaultMethodExpiredDelegate.cancel()
        noPaymentMethodSelectedDelegate.cancel()
        snackbar?.cancel()
        // The view model outlives a rotation, so its subscriptions are disposed only when the
        // activity is really finishing rather than being recreated.
        if (!isChangingConfigurations) viewModel.subscriptions.dispose()
        // Removes only this one result listener explicitly; the others were registered with this
        // activity as lifecycle owner.
        supportFragmentManager.clearFragmentResultListener("InvalidShippingGroupRequest")
    }

    override fun onStart() {
        super.onStart()
        // Refreshes the basket each time the screen becomes visible, before the start is reported
        // to the view model.
        viewModel.updateBasketState()
        // String?.equals is null-safe and case-sensitive here, so a null or differently cased
        // previousStep stops neither trace.
        if (previousStep.equals("basket", false)) {
            viewModel.performanceTracker.stopTrace("goToCheckoutFromBasketPerformance")
        } else if (previousStep.equals("slotBooking", false)) {
            viewModel.performanceTracker.stopTrace("goToCheckoutFromSlotBookingPerformance")
        }
        viewModel.onScreenStarted()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onScreenStopped()
    }

    @Suppress("ComplexMethod", "LongMethod", "DEPRECATION")
    // Handles results from activities started from this activity
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A payment provider request returns at once, so none of the branches below react to it.
        super.onActivityResult(requestCode, resultCode, data)

        // Payment provider results are not handled here
        if (requestCode == PaymentProviderBottomSheet.PAYMENT_PROVIDERS_REQUEST_CODE) {
            return
        }

        when (requestCode) {
            // Request 32 branches on the result code; codes not listed are ignored.
            32 -> {
                when (resultCode) {
                    52 -> {
                        // Passes the same result code back to the caller and closes the summary.
                        setResult(52)
                        finish()
                    }
                    64 -> {
                        // Uses the extra only when it is present and not blank; for example an
                        // extra of "  " falls back to the generic error string.
                        val message = if (data != null &&
                            data.hasExtra("PLACING_ORDER_FAILED_MESSAGE") &&
                            !data.getStringExtra("PLACING_ORDER_FAILED_MESSAGE").isNullOrBlank()
                        ) {
                            data.getStringExtra("PLACING_ORDER_FAILED_MESSAGE")!!
                        } else {
                            getString(R.string.error)
                        }

                        showToastBanner(message, ToastBannerStatus.ERROR)
                        with(binding.content.root) {
                            // Posted so the scroll runs after pending layout work, bringing the
                            // content back to its top where the banner can be seen.
                            post {
                                fullScroll(View.FOCUS_UP)
                            }
                        }
                    }
                    // The two codes differ only in the cartRestriction flag, which the sheet later
                    // returns to the listener registered in onCreate.
                    68 -> showUnavailableProductsBottomSheet(true)
                    69 -> showUnavailableProductsBottomSheet(false)
                    70 -> {
                        InvalidSlotBottomSheetDialog()
                            .apply {
                                // Opens the invalid slot sheet with an explicit null shipping
                                // group argument.
                                arguments = bundleOf("ShippingGroupDataArg" to null)
                            }.show(supportFragmentManager, "InvalidSlotBottomSheet")
                    }
                }
            }
            110 -> {
                // Only a successful result shows the success notification; other result codes do
                // nothing.
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.showNotification(
                        NotificationData.Status.SUCCESS,
                        getString(R.string.payment_card_bind_success)
                    )
                }
            }
            150 -> {
                val selectedPaymentCheck = data?.extras?.get("selectedPaymentCheck")
                // The extra must be a PaymentCheck as well as RESULT_OK; anything else is ignored
                // without a toast.
                if (resultCode == Activity.RESULT_OK && selectedPaymentCheck is PaymentCheck) {
                    val message = getString(R.string.checkout_summary_fuel_card_added_success_toast)
                    showToastBanner(message, ToastBannerStatus.SUCCESS)
                    viewModel.addPaymentCheck(selectedPaymentCheck)
                }
            }
            170 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // A successful result shows an info notification only when the result carries
                    // a message.
                    val message = data.extras?.getString("pharmacy_form_result")
                    if (message != null) {
                        viewModel.showNotification(NotificationData.Status.INFO, message)
                    }
                }
                // Missing boolean extras default to false, and a missing or wrongly typed
                // threshold or amount becomes null.
                if (resultCode == 67) {
                    val belowMinimum = data?.getBooleanExtra("pharmacy_below_minimum", false) ?: false
                    val unknownError = data?.getBooleanExtra("pharmacy_unknown_error", false) ?: false
                    val minimumCheckoutThreshold = data?.extras?.let { extras ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            extras.getParcelable("minimum_checkout_threshold", TaxationMoney::class.java)
                        } else {
                            extras.getParcelable<Parcelable>("minimum_checkout_threshold") as? TaxationMoney
                        }
                    }
                    val remainingAmountToThreshold = data?.extras?.let { extras ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            extras.getSerializable("remaining_amount_to_threshold", Money::class.java)
                        } else {
                            extras.getSerializable("remaining_amount_to_threshold") as? Money
                        }
                    }
                    // belowMinimum becomes showHeader and unknownError becomes showFooter; for
                    // example true and false opens the basket with a header and no footer.
                    openBasket(belowMinimum, unknownError, minimumCheckoutThreshold, remainingAmountToThreshold)
                }
            }
        }
    }

    /**
     * Every basket opening goes through the navigator; the threshold and remaining amount are null
     * unless the pharmacy result supplied them.
     */
    private fun openBasket(
        showHeader: Boolean,
        showFooter: Boolean,
        minimumThreshold: TaxationMoney? = null,
        remainingAmount: Money? = null
    ) {
        shoppingNavigator.navigate(
            BasketParams(
                context = this,
                showHeader = showHeader,
                showFooter = showFooter,
                minimumThreshold = minimumThreshold,
                remainingAmount = remainingAmount
            )
        )
    }

    /**
     * Lets helper classes holding this activity open a URI through the injected launcher.
     */
    internal fun openUri(uri: String) {
        uriLauncher.launch(uri)
    }

    /**
     * Reports this screen to analytics as the order summary page.
     */
    override fun providePageViewEvent(): PageViewEvent? {
        return PageViewEvent(PageId.ORDER_SUMMARY)
    }

    internal fun isComposeSummaryWidgetEnabled() = isFeatureEnabled(FeatureFlag.COMPOSE_SUMMARY_WIDGET)

    /**
     * Example: with the compose flag on, an expanded state shows summaryView and hides
     * summaryWidget; a non-expanded state hides both regardless of the flag.
     */
    private fun updateSummaryVisibility(isExpanded: Boolean) {
        if (isExpanded) {
            val isComposeEnabled = isComposeSummaryWidgetEnabled()
            binding.summaryView.isVisible = isComposeEnabled
            binding.summaryWidget.isVisible = !isComposeEnabled
        } else {
            binding.summaryView.isVisible = false
            binding.summaryWidget.isVisible = false
        }
    }

    /**
     * Sets the content first and then makes the banner visible.
     */
    private fun showToastBanner(message: String, status: ToastBannerStatus) {
        binding.content.toastBanner.show(message, status)
        binding.content.toastBanner.isVisible = true
    }

    /**
     * The modal and checkbox flag travel as fragment arguments; the tag names the sheet inside the
     * fragment manager.
     */
    fun showReservationBottomSheet(reservationModal: Basket.Modal, showCheckBox: Boolean) {
        ReservationBottomSheetDialogFragment()
            .apply {
                arguments = bundleOf(
                    "modal" to reservationModal,
                    "showCheckBox" to showCheckBox
                )
            }.show(supportFragmentManager, "ReservationBottomSheetDialogFragment")
    }

    /**
     * The flag given here is read back from the fragment result in onCreate to choose between
     * opening the basket and opening MainActivity.
     */
    private fun showUnavailableProductsBottomSheet(cartRestriction: Boolean) {
        UnavailableProductsBottomSheetDialogFragment()
            .apply {
                arguments = bundleOf("cartRestriction" to cartRestriction)
            }.show(supportFragmentManager, "UnavailableProductsBottomSheetDialogFragment")
    }
}
