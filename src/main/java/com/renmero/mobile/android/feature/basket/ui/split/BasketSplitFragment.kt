/*
 * Hosts the split basket screen as a Compose view and turns BasketSplitViewModel's one-off events
 * into navigation, dialogs and link launches, while the view model owns the screen state. Once the
 * view exists, the fragment collects the notification and event flows for the view's lifecycle,
 * refreshes the auth status and hands it to an observer, and refreshes the cart both on every
 * resume and when the invalid shipping group result arrives. Navigation arguments about a changed
 * slot expiry and an address notice are passed on to the view model in onViewCreated. The last
 * expiry passed on is kept in the saved-state bundle, so after recreation the same value does not
 * raise the slot alert again.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.auth.ui.AuthStatusViewModel
import app.basket.models.ActionBasketToFailedPaymentsDialog
import app.basket.models.NavArgsMarker
import app.di.ViewModelFactory
import com.renmero.mobile.android.common.reference.OrderReference
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.common.ui.pharmacybadge.PharmacyBadgeAction
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationPopup
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationPopupImpl
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.showFromFragment
import com.renmero.mobile.android.core.util.navigation.navigateSafelyById
import com.renmero.mobile.android.core.util.UriHandler
import com.renmero.mobile.android.core.util.urilauncher.UriLauncher
import com.renmero.mobile.android.feature.basket.ui.split.model.BasketSplitEvent
import com.renmero.mobile.android.feature.basket.ui.split.model.MultipleDeliveriesUIState
import com.renmero.mobile.android.lib.payment.navigation.UpdateFailedPaymentForResultParams
import com.renmero.mobile.android.lib.browse.navigation.BrowseContainerParams
import com.renmero.mobile.android.lib.checkout.navigation.CheckoutSummaryParams
import com.renmero.mobile.android.lib.checkout.ui.InvalidSlotBottomSheetDialog
import com.renmero.mobile.android.lib.cow.navigation.CheckoutWalkParams
import com.renmero.mobile.android.lib.norvolix.navigation.NorvoLixBottomSheetParams
import com.renmero.mobile.android.lib.order.navigation.OrderListParams
import com.renmero.mobile.android.lib.productdetail.navigation.ProductDetailParams
import com.renmero.mobile.android.lib.promotion.navigation.PromotionFragmentParams
import com.renmero.mobile.android.lib.shoppinglists.navigation.FragmentToShoppingListsProductParams
import com.renmero.mobile.android.lib.user.navigation.CheckUserDetailsToBookParams
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventReporter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import java.util.UUID

@AndroidEntryPoint
class BasketSplitFragment :
    Hilt_BasketSplitFragment(),
    PageViewEventReporter {

    @Inject
    lateinit var notificationPopup: NotificationPopup

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var onPharmacyBadgeAction: PharmacyBadgeAction

    @Inject
    lateinit var uriHandler: UriHandler

    @Inject
    lateinit var uriLauncher: UriLauncher

    /**
     * The authViewModel delegate reads this factory on first access, so the factory must be
     * injected before authViewModel is first used.
     */
    @Inject
    lateinit var authViewModelFactory: ViewModelFactory<AuthStatusViewModel>

    /**
     * An empty flow: the view model reports the basket's page views itself.
     */
    override fun observeEvents(): Flow<Any> = emptyFlow()

    private val basketViewModel: BasketSplitViewModel by viewModels()
    /**
     * The view model is activity-scoped, so other fragments in the same activity get the same
     * instance, unlike the fragment-scoped basketViewModel.
     */
    private val authViewModel: AuthStatusViewModel by activityViewModels { authViewModelFactory }

    /**
     * The booked slot expiry last passed on to the view model. It is restored in onViewCreated and
     * written in onSaveInstanceState under the same key.
     */
    private var lastBookedSlotExpiry: DateTime? = null

    /**
     * The value is handed unchanged to BasketSplitScreen, and this class only ever sets it to 1.
     */
    private var screenMode: Int = 1

    private val navArgs: BasketSplitFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = basketViewModel
        val smartShopItems = model.smartShopItems
        // A non-null but empty list is cleared to null before the error is requested, so a later
        // onCreate on the same view model does not request it again. Null and non-empty lists are
        // left alone.
        if (smartShopItems != null && smartShopItems.isEmpty()) {
            model.smartShopItems = null
            // The launch runs in the view model's scope, not the fragment's, so it is not
            // cancelled if the fragment is destroyed while the view model lives on.
            model.viewModelScope.launch {
                model.tryShowAddSmartShopItemsError()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view lifecycle rather than when the
            // view detaches from its window, which matches the view being rebuilt in each
            // onCreateView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BasketSplitScreen(
                    viewModel = basketViewModel,
                    screenMode = screenMode
                )
            }
        }

    override fun onDestroyView() {
        // The listener is registered in onViewCreated with the fragment, not the view, as
        // lifecycle owner, so it is cleared here with the view and registered again on the next
        // onViewCreated.
        childFragmentManager.clearFragmentResultListener("InvalidShippingGroupRequest")
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Impression tracking stops while the screen is not in the foreground and resumes through
        // onResume's calls.
        basketViewModel.pauseImpressions()
    }

    override fun onResume() {
        super.onResume()
        basketViewModel.apply {
            // A bound reference to the value getter is passed, so the view model reads the current
            // page view id on each call rather than a snapshot taken at resume.
            setPageViewIdProvider(pageViewIdState::value)
            // The cart is reloaded on every resume, which also covers returning from checkout,
            // product or payment screens opened below.
            refreshCart()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle collects only while the view is at least STARTED and restarts
            // collection after a stop. The injected popup must be a NotificationPopupImpl, because
            // any other type fails the cast.
            basketViewModel.notificationFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    showFromFragment(
                        notificationPopup as NotificationPopupImpl,
                        it as NotificationData?,
                        viewLifecycleOwner.lifecycle
                    )
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each event maps to exactly one destination. Collection pauses below STARTED in the
            // same way as the notification flow.
            basketViewModel.events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { event ->
                    when (event) {
                        is BasketSplitEvent.OpenPharmacyLink -> {
                            // With a null page view id the event does nothing.
                            event.pageViewId?.let { onPharmacyBadgeAction.launchPharmacyBadge(it, requireActivity()) }
                        }
                        is BasketSplitEvent.OpenProductDetails -> {
                            val product = event.product
                            // The quantity passed on is the view model's current contribution for
                            // the product's quantity restriction group.
                            navigator.navigate(
                                ProductDetailParams(
                                    fromActivity = requireActivity(),
                                    productId = product.retailerProductId,
                                    quantity = basketViewModel.run {
                                        // A product with no restriction group passes an empty group
                                        // id.
                                        getCurrentContribution.getCurrentContribution(product.quantityRestrictionGroup?.quantityRestrictionGroupId.orEmpty())
                                    },
                                    promotedCampaign = product.featuredProductCampaign?.promotedCampaign,
                                    analyticsData = event.analyticsData,
                                    listPosition = event.index
                                )
                            )
                        }
                        is BasketSplitEvent.OpenProductBottomSheet -> {
                            navigator.navigate(
                                FragmentToShoppingListsProductParams(
                                    fromFragment = this@BasketSplitFragment,
                                    uuid = event.pageViewId,
                                    productItem = event.product,
                                    analyticsProductListData = event.analyticsData
                                )
                            )
                        }
                        is BasketSplitEvent.OpenPromotionDetails -> {
                            navigator.navigate(
                                PromotionFragmentParams(
                                    fragment = this@BasketSplitFragment,
                                    promotionId = event.promotionReference,
                                    promotionType = event.promotionType,
                                    uuid = event.sourceEventId
                                )
                            )
                        }
                        is BasketSplitEvent.OpenMultipleDeliveriesDialog -> {
                            // The view model is told the dialog was shown before it is displayed.
                            // The groups list must be an ArrayList or the cast throws, and the
                            // dialog receives its state under the "data" key.
                            basketViewModel.setBasketSplitDialogWasShown(true)
                            MultipleDeliveriesUIState(event.deliveriesGroups as ArrayList)
                                .let {
                                    MultipleDeliveriesDialog().apply {
                                        arguments = bundleOf("data" to it)
                                    }
                                }
                                .show(childFragmentManager, "MultipleDeliveriesDialogTag")
                        }
                        // Rather than popping the back stack, this navigates by id to the
                        // shoppingLists destination through the safe navigation helper.
                        BasketSplitEvent.PopBackStack -> {
                            findNavController().navigateSafelyById(
                                fragment = this@BasketSplitFragment,
                                destId = R.id.shoppingLists
                            )
                        }
                        BasketSplitEvent.OpenBrowseTab -> {
                            navigator.navigate(BrowseContainerParams(this@BasketSplitFragment))
                        }
                        is BasketSplitEvent.OpenCOW -> {
                            // No booked slot is passed, so the walk starts without one.
                            navigator.navigate(
                                CheckoutWalkParams(
                                    fromActivity = requireActivity(),
                                    source = event.source,
                                    sourceEventId = event.sourceEventId,
                                    bookedSlot = null
                                )
                            )
                        }
                        is BasketSplitEvent.BookSlotEvent -> {
                            // The user-details check is opened with the login prompt on and the
                            // address prompt off.
                            navigator.navigate(
                                params = CheckUserDetailsToBookParams(
                                    fromActivity = requireActivity(),
                                    shippingGroupData = event.shippingGroupData,
                                    showLoginPrompt = true,
                                    showAddressPrompt = false
                                )
                            )
                        }
                        BasketSplitEvent.OpenCheckoutSummary -> {
                            navigator.navigate(
                                params = CheckoutSummaryParams(
                                    origin = requireActivity(),
                                    bookedSlot = null,
                                    previousNavigationStep = CheckoutSummaryParams.PreviousNavigationStep.BASKET,
                                )
                            )
                        }
                        is BasketSplitEvent.FailedPaymentsWarning -> {
                            // Failed refs are wrapped one to one in OrderReference. The page view
                            // id is added to the action's arguments after construction, because
                            // the action's constructor does not take it.
                            findNavController().navigate(
                                ActionBasketToFailedPaymentsDialog(
                                    event.failedRefs.map { OrderReference(it.value) }.toTypedArray(),
                                    NavArgsMarker()
                                ).also { it.arguments["pageViewId"] = event.pageViewId }
                            )
                        }
                        // The orders list is opened from this fragment.
                        BasketSplitEvent.OpenOrdersList -> {
                            navigator.navigate(OrderListParams(this@BasketSplitFragment))
                        }
                        is BasketSplitEvent.UpdateFailedPaymentEvent -> {
                            // The failed payment screen is opened for a result, with this fragment
                            // as the caller.
                            navigator.navigate(
                                UpdateFailedPaymentForResultParams(
                                    this@BasketSplitFragment,
                                    event.failedRef
                                )
                            )
                        }
                        is BasketSplitEvent.OpenSmartShopBottomSheet -> {
                            // The bottom sheet gets the event's page view id.
                            navigator.navigate(
                                NorvoLixBottomSheetParams(
                                    fromFragment = this@BasketSplitFragment,
                                    uuid = event.pageViewId
                                )
                            )
                        }
                        is BasketSplitEvent.LaunchAdBannerDeepLink -> {
                            // The deep link is handled with the event id and no source.
                            uriHandler.handleUriWithId(
                                activity = requireActivity(),
                                uri = event.uri,
                                eventId = event.sourceEventId,
                                source = null
                            )
                        }
                        is BasketSplitEvent.ShowInvalidSlotDialog -> {
                            // The shipping group goes in under "ShippingGroupDataArg". The sheet
                            // is shown on childFragmentManager, the same manager whose
                            // "InvalidShippingGroupRequest" listener refreshes the cart.
                            val invalidSlotBottomSheetDialog = InvalidSlotBottomSheetDialog().apply {
                                arguments = bundleOf("ShippingGroupDataArg" to event.shippingGroupData)
                            }
                            invalidSlotBottomSheetDialog.show(
                                childFragmentManager,
                                "InvalidSlotBottomSheet"
                            )
                        }
                        is BasketSplitEvent.ShowSavingsInfoWebPage -> uriLauncher.openUrl(event.url)
                    }
                }
        }

        // The status is refreshed before observing, and the observer is bound to the view
        // lifecycle and given this fragment.
        authViewModel
            .apply { refreshAuthStatus() }
            .authStatus
            .observe(viewLifecycleOwner, AuthenticationStateObserver(this))

        // Any result under this key refreshes the cart, and the result bundle is ignored.
        childFragmentManager.setFragmentResultListener(
            "InvalidShippingGroupRequest",
            this
        ) { _, _ -> basketViewModel.refreshCart() }

        // Example: the argument holds an expiry at 1000 ms and nothing is saved, so 1000 differs
        // from null and the alert launches, then 1000 is stored. After a rotation, 1000 equals
        // 1000 and no alert is shown. A null argument against a saved value clears the stored
        // value without an alert. Comparing millis ignores the chronology and zone that DateTime
        // equality also checks.
        val bookedSlotExpiry = navArgs.basketChangedBookedSlotExpiry
        lastBookedSlotExpiry = savedInstanceState?.getSerializable("KEY_LAST_BOOKED_SLOT_EXPIRY") as DateTime?
        if (bookedSlotExpiry?.millis != lastBookedSlotExpiry?.millis) {
            bookedSlotExpiry?.let {
                basketViewModel.viewModelScope.launch {
                    basketViewModel.tryShowAlertSlotChangeDeadline(it)
                }
            }
            lastBookedSlotExpiry = bookedSlotExpiry
        }

        // This has no saved-state check, so it runs on every view creation while the argument is
        // true.
        if (navArgs.showAddressNotification) {
            basketViewModel.viewModelScope.launch {
                basketViewModel.showAddressNotification()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onViewCreated, or the expiry comparison always sees
        // null after recreation.
        outState.putSerializable("KEY_LAST_BOOKED_SLOT_EXPIRY", lastBookedSlotExpiry)
    }

    /**
     * The body is empty, and the flow from observeEvents emits nothing.
     */
    override fun reportPageView(pageViewId: UUID) {
    }

    @Suppress("MagicNumber")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only this exact request and result pair shows the general error, and all other results
        // are ignored beyond the super call.
        if (requestCode == 120 && resultCode == 65) {
            basketViewModel.showGeneralErrorNotification()
        }
    }
}
