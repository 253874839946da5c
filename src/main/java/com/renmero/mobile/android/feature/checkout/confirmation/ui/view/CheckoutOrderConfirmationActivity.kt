/*
 * Shows the confirmation screen for a completed checkout. The view model is built from the
 * CheckoutResult.Complete and the optional group name in the launching intent, and its
 * confirmation state feeds the injected list controller and a summary panel. One-shot view-model
 * events become navigation, toasts, review flows, notification prompts, URL opens and deep-link
 * launches, while the controller's callbacks send user actions back to the view model. A spinner
 * covers the content until the first non-null state arrives and again while an order edit is
 * requested. A feature flag picks the Compose summary or the legacy summary widget. Edit and
 * details actions need the state to be set, because they read the order reference from it.
 */
package com.renmero.mobile.android.feature.checkout.confirmation.ui.view

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.map
import androidx.lifecycle.lifecycleScope
import app.banner.model.SummaryCallbacks
import com.renmero.mobile.android.core.common.deeplinking.LaunchDeepLink
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationPopup
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationPopupImpl
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.showFromActivity
import com.renmero.mobile.android.core.util.PermissionHandler
import com.renmero.mobile.android.core.util.archcomponents.EventObserver
import com.renmero.mobile.android.core.util.urilauncher.UriLauncher
import com.renmero.mobile.android.feature.checkout.R
import com.renmero.mobile.android.feature.checkout.confirmation.ui.viewmodel.CheckoutOrderConfirmationEvent.ContinueEditOrderDialog
import com.renmero.mobile.android.feature.checkout.confirmation.ui.viewmodel.CheckoutOrderConfirmationEvent.LaunchAdBannerDeepLink
import com.renmero.mobile.android.feature.checkout.confirmation.ui.viewmodel.CheckoutOrderConfirmationEvent.OrderEditError
import com.renmero.mobile.android.feature.checkout.confirmation.ui.viewmodel.CheckoutOrderConfirmationEvent.RequestOrderEdit
import com.renmero.mobile.android.feature.checkout.confirmation.ui.viewmodel.CheckoutOrderConfirmationEvent.ShowInAppReview
import com.renmero.mobile.android.feature.checkout.confirmation.ui.viewmodel.CheckoutOrderConfirmationEvent.ShowNotificationsPermissionRequest
import com.renmero.mobile.android.feature.checkout.confirmation.ui.viewmodel.CheckoutOrderConfirmationEvent.ShowOrderEditDialog
import com.renmero.mobile.android.feature.checkout.confirmation.ui.viewmodel.CheckoutOrderConfirmationEvent.ShowSavingsInfoWebPage
import com.renmero.mobile.android.feature.checkout.confirmation.ui.viewmodel.CheckoutOrderConfirmationEvent.StartOrderEdit
import com.renmero.mobile.android.feature.checkout.confirmation.ui.viewmodel.CheckoutOrderConfirmationViewModel
import com.renmero.mobile.android.feature.checkout.databinding.ActivityCheckoutOrderConfirmationBinding
import com.renmero.mobile.android.feature.checkout.inappreview.ui.LaunchInAppReview
import com.renmero.mobile.android.lib.advertisement.domain.model.Banner
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerLocation
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerState
import com.renmero.mobile.android.lib.basket.domain.navigation.BasketParams
import com.renmero.mobile.android.lib.checkout.domain.model.CheckoutResult
import com.renmero.mobile.android.lib.notificationsincentive.navigation.NotificationsIncentiveNavigationParams
import com.renmero.mobile.android.lib.orderdetails.navigation.EditOrderDialogParams
import com.renmero.mobile.android.lib.orderdetails.navigation.OrderDetailsParams
import com.renmero.mobile.android.lib.orderdetails.ui.EditOrderDialogFragmentListenerSetter
import com.renmero.mobile.android.lib.summarywidget.widget.compose.SummaryView
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Also acts as a PageViewEventProvider, so the page view it reports carries the ORDER_CONFIRM page
 * id.
 */
@AndroidEntryPoint
internal class CheckoutOrderConfirmationActivity : Hilt_CheckoutOrderConfirmationActivity(), PageViewEventProvider {

    @Inject
    lateinit var viewModelFactory: CheckoutOrderConfirmationViewModel.Factory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var permissionHandler: PermissionHandler

    @Inject
    lateinit var uriLauncher: UriLauncher

    @Inject
    lateinit var isFeatureEnabled: IsFeatureEnabledUseCase

    @Inject
    lateinit var launchInAppReview: LaunchInAppReview

    @Inject
    lateinit var notificationPopup: NotificationPopup

    @Inject
    lateinit var launchDeepLink: LaunchDeepLink

    @Inject
    lateinit var controller: OrderConfirmationController

    /**
     * The factory's create only runs when the activity's ViewModelStore has no instance yet, so
     * the intent extras are read once and not again on configuration changes.
     */
    private val viewModel: CheckoutOrderConfirmationViewModel by viewModels {
        // Read lazily; a missing group name is passed on as null
        val checkoutGroupName by lazy {
            val value = intent.extras?.get(EXTRA_CHECKOUT_GROUP_NAME)
            // An extra stored under the key with a non-String type throws
            // IllegalArgumentException. For example, an Int 5 gives a message ending in "= 5".
            require(value == null || value is String) {
                "Key \"$EXTRA_CHECKOUT_GROUP_NAME\" was found with a value of a different type: " +
                    "\"$EXTRA_CHECKOUT_GROUP_NAME\" = $value"
            }
            value as String?
        }
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The activity must be started with EXTRA_CHECKOUT_RESULT. Without it, creating
                // the view model throws IllegalStateException on first access.
                val checkoutResult = intent.getParcelableExtra<CheckoutResult.Complete>(EXTRA_CHECKOUT_RESULT)
                    ?: error("EXTRA_CHECKOUT_RESULT is not passed")
                return viewModelFactory.create(checkoutResult, checkoutGroupName) as T
            }
        }
    }

    private lateinit var binding: ActivityCheckoutOrderConfirmationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckoutOrderConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(this, getString(R.string.order_confirmation_title), false, R.id.trolleyDestinationView)

        // Shown before any state is observed. This hides the recycler and both summary views until
        // data exists.
        showLoading(true)

        // A null state keeps the spinner on. A non-null state goes to the controller and to the
        // legacy widget, whichever summary is visible.
        viewModel.confirmationState.observe(
            this,
            Observer { state ->
                showLoading(state == null)
                state?.let {
                    controller.setData(it)
                    binding.summaryWidget.setContent(it.summary)
                }
            }
        )

        // Each branch maps one view-model event type to a single UI action.
        viewModel.event.observe(
            this,
            EventObserver {
                when (it) {
                    is ContinueEditOrderDialog -> viewModel.startOrderEdit(getOrderReference())
                    is OrderEditError -> {
                        // Undoes the spinner that RequestOrderEdit turned on, so the list is
                        // usable again after the failure.
                        showLoading(false)
                        Toast
                            .makeText(
                                this@CheckoutOrderConfirmationActivity,
                                R.string.checkout_order_edit_error,
                                Toast.LENGTH_SHORT
                            ).show()
                    }
                    is RequestOrderEdit ->
                        showLoading(true)
                    is ShowOrderEditDialog -> navigator.navigate(
                        EditOrderDialogParams(
                            supportFragmentManager,
                            it.chargeTimeAtCheckout
                        )
                    )
                    is StartOrderEdit -> {
                        // Finishing after opening the basket means back navigation does not return
                        // to this confirmation.
                        navigator.navigate(BasketParams(this))
                        finish()
                    }
                    is ShowInAppReview -> {
                        // The completion callback lets the view model record that the review flow
                        // ended.
                        launchInAppReview.launchWithFlow(this) { viewModel.onInAppReviewCompleted() }
                    }
                    is ShowNotificationsPermissionRequest -> {
                        navigator.navigate(
                            NotificationsIncentiveNavigationParams(
                                activity = this,
                                source = NotificationsIncentiveNavigationParams.Source.CHECKOUT,
                            )
                        )
                    }
                    is ShowSavingsInfoWebPage -> uriLauncher.openUrl(it.url)
                    is LaunchAdBannerDeepLink -> {
                        // The map always holds "title", and "sourceEventId" only when it is
                        // non-null. For example, title "Deals" with a null id gives a one-entry
                        // map.
                        val params = hashMapOf<String, Any>("title" to it.title).apply {
                            it.sourceEventId?.let { id -> put("sourceEventId", id) }
                        }
                        launchDeepLink.launchWithParams(activity = this, uri = it.uri, params = params)
                    }
                }
            }
        )

        // Callbacks are assigned before the controller is attached to the recycler below.
        controller.callbacks = (
            object : OrderConfirmationController.Callbacks {
                override fun onEditOrderRequested() {
                    // Same path as ContinueEditOrderDialog. It throws if no confirmation state has
                    // arrived yet.
                    viewModel.startOrderEdit(getOrderReference())
                }

                override fun onNotificationsToggled(receiveNotifications: Boolean) {
                    viewModel.onNotificationsToggled(receiveNotifications)
                }

                override fun onViewOrderDetails() = openOrderDetails()

                override fun onCloseRequested() = finish()

                override fun onOrderRefTextEntered(orderRefText: String) {
                    viewModel.copyOrderReference(orderRefText)
                }

                override fun onBannerClicked(banner: Banner, title: String?, position: Int?) {
                    // The view model reports the click and opens the banner's link.
                    viewModel.onAdBannerClicked(banner, title, position)
                }

                // Banner impressions are ignored at this layer.
                override fun onBannerShown(banner: Banner, title: String?, position: Int?) = Unit

                override fun onBannerStateChanged(horizontalBannerState: HorizontalBannerState) {
                    viewModel.onBannerStateChanged(horizontalBannerState)
                }

                override fun onSavingsInfoClicked(url: String) {
                    viewModel.onSavingsInfoClicked(url)
                }
            }
        )

        binding.orderConfirmationRecycler.run {
            setController(controller)
            // Lets the recycler resize as the controller's content changes.
            setHasFixedSize(false)
        }

        // The flag is read again in updateSummaryVisibility. Both reads must agree for the
        // rendered summary to be the visible one.
        if (isComposeSummaryEnabled()) {
            // observeAsState yields null until the mapped LiveData emits, so the composable
            // renders nothing before the first state.
            val summaryState = viewModel.confirmationState.map { it.summary }
            binding.summaryView.setContent {
                summaryState.observeAsState().value?.let {
                    SaltTheme {
                        SummaryView(
                            summary = it,
                            buttonTextResId = R.string.checkout_cta_button_label,
                            buttonType = SaltButtonType.Primary,
                            onButtonClicked = { finish() },
                            onInfoClick = { it.savingsInfoUrl?.let(viewModel::onSavingsInfoClicked) },
                        )
                    }
                }
            }
        } else {
            // In the legacy path the button closes the screen, and expand or collapse changes are
            // reported to the view model.
            with(binding.summaryWidget) {
                setButtonText(resources.getString(R.string.checkout_cta_button_label))
                setCheckoutButtonClickListener { finish() }
                setSummaryStateListener(object : SummaryCallbacks {
                    override fun onExpanded() {
                        viewModel.onSummaryExpanded()
                    }

                    override fun onCollapsed() {
                        viewModel.onSummaryCollapsed()
                    }
                })
            }
        }

        // Opens the basket but, unlike StartOrderEdit, keeps this activity in the back stack.
        with(binding.itemsLeftWidget) {
            setOnViewTrolleyButtonClick {
                navigator.navigate(BasketParams(this@CheckoutOrderConfirmationActivity))
            }
        }
        // Ends the place-order performance trace with EndScreen set to OrderComplete. This runs on
        // each onCreate, including recreation.
        viewModel.firebasePerformanceMeter.stopTraceWithAttributes(
            KEY_PLACE_ORDER_REPORT,
            hashMapOf(KEY_END_ATTRIBUTE to VALUE_ORDER_COMPLETE)
        )

        // On Android 13 and above, force is true only when POST_NOTIFICATIONS is already granted.
        // Older versions have no such runtime permission, so they always force.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            viewModel.maybeShowInAppReview(
                force = permissionHandler.hasPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                )
            )
        } else {
            viewModel.maybeShowInAppReview(force = true)
        }

        // flowWithLifecycle collects only while STARTED. Popups are not shown in the background,
        // and collection restarts on each start.
        lifecycleScope.launch {
            viewModel.notificationFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    this@CheckoutOrderConfirmationActivity.showFromActivity(
                        notificationPopup as NotificationPopupImpl,
                        state,
                        lifecycle
                    )
                }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Sets up the basket toolbar before the default menu handling runs.
        toolbarBinder.initBasketToolbar(this, true)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // Clears the view model's notification controller before the activity is torn down.
        viewModel.notificationController.clear()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returning from the background, so page attributes are
        // reported each time the screen becomes visible.
        viewModel.reportPageAttributes()
    }

    /**
     * An edit dialog re-created after a configuration change is re-attached here too. Its continue
     * listener is always wired back to the current view model.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        (fragment as? EditOrderDialogFragmentListenerSetter)?.setOnEditOrderListener(
            viewModel::onEditOrderDialogContinue
        )
    }

    override fun providePageViewEvent(): PageViewEvent = PageViewEvent(pageId = PageId.ORDER_CONFIRM)

    private fun openOrderDetails() {
        // Opens details for the current order reference, then finishes so this screen is not
        // returned to.
        navigator.navigate(OrderDetailsParams(this, getOrderReference(), null, null))
        finish()
    }

    /**
     * Throws IllegalStateException when confirmationState has no value, so callers must run only
     * after data has loaded.
     */
    private fun getOrderReference() =
        viewModel.confirmationState.value?.orderReference
            ?: error("Trying to get order reference when state is not set")

    /**
     * When true, the spinner is shown and the recycler and both summaries are hidden. When false,
     * the recycler is shown and the flag picks which summary appears.
     */
    private fun showLoading(show: Boolean) {
        binding.loadingSpinner.isVisible = show
        binding.orderConfirmationRecycler.isVisible = !show

        if (!show) {
            updateSummaryVisibility()
        } else {
            hideSummaryViews()
        }
    }

    /**
     * Exactly one of the two summary views ends up visible.
     */
    private fun updateSummaryVisibility() {
        val showComposeSummary = isComposeSummaryEnabled()

        binding.summaryView.isVisible = showComposeSummary
        binding.summaryWidget.isVisible = !showComposeSummary
    }

    private fun hideSummaryViews() {
        binding.summaryView.isVisible = false
        binding.summaryWidget.isVisible = false
    }

    private fun isComposeSummaryEnabled() =
        isFeatureEnabled(FeatureFlag.COMPOSE_SUMMARY_WIDGET)

    companion object {
        // Intent extra keys and performance-trace names used by this screen.
        private const val EXTRA_CHECKOUT_RESULT = "EXTRA_CHECKOUT_RESULT"
        private const val EXTRA_CHECKOUT_GROUP_NAME = "EXTRA_CHECKOUT_GROUP_NAME"
        private const val KEY_PLACE_ORDER_REPORT = "placeOrderPerformance"
        private const val KEY_END_ATTRIBUTE = "EndScreen"
        private const val VALUE_ORDER_COMPLETE = "OrderComplete"
    }
}
