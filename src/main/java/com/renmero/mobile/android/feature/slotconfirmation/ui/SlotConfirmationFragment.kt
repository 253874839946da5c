/*
 * Shows the result of booking a delivery slot: whether the order is confirmed or has unavailable
 * items that need attention, and where to go next. Navigation arguments supply the booked-slot
 * response, and that response seeds the view model. The view model publishes a view state through
 * LiveData, which onViewStateUpdated folds into one screen state. That state either toggles the
 * loading, error and content views or navigates onward to checkout, the checkout summary or the
 * basket. User actions in the Epoxy list arrive through the controller's callbacks, which update
 * view-model state, send analytics once a page view id exists, or post navigation events. Those
 * events come back through observeEvents as screen changes.
 */
package com.renmero.mobile.android.feature.slotconfirmation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.renmero.mobile.android.feature.slotconfirmation.R
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.renmero.mobile.android.core.common.activity.SnackbarBuilder
import com.renmero.mobile.android.core.common.analytics.ProductInfo
import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.domain.model.promotionTypeOf
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerPromotionReference
import com.renmero.mobile.android.core.common.ui.pharmacybadge.PharmacyBadgeAction
import com.renmero.mobile.android.core.service.analytics.AddRemoveProductActionType
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationsObserver
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.archcomponents.EventObserver
import com.renmero.mobile.android.util.viewBinding
import com.renmero.mobile.android.feature.slotconfirmation.databinding.FragmentSlotConfirmationBinding
import com.renmero.mobile.android.lib.basket.domain.navigation.BasketParams
import com.renmero.mobile.android.lib.cow.navigation.CheckoutWalkParams
import com.renmero.mobile.android.lib.checkout.navigation.CheckoutSummaryParams
import com.renmero.mobile.android.lib.orderchanges.ui.UnavailableItemViewModel_
import com.renmero.mobile.android.lib.orderchanges.ui.model.OrderChanges
import com.renmero.mobile.android.lib.product.ui.AlternativesFragmentDelegate
import com.renmero.mobile.android.lib.product.ui.IAlternativesViewModelDelegate
import com.renmero.mobile.android.lib.product.ui.model.AlternativesViewState
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.lib.productdetail.navigation.ProductDetailParams
import com.renmero.mobile.android.lib.promotion.navigation.SlotConfirmationToPromotionParams
import com.renmero.mobile.android.lib.shoppinglists.navigation.ActivityToShoppingListsProductParams
import com.renmero.mobile.android.lib.slot.domain.model.BookSlotResponse
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.events.PageEventMapper
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.events.SelectItemPromotionClickEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventReporter
import com.renmero.mobile.android.util.getVisibleModels
import com.renmero.mobile.core.basket.domain.model.AddedByFunction
import com.renmero.mobile.core.basket.domain.model.ShippingGroupData
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A fragment for slot confirmation purpose.
 */
@AndroidEntryPoint
class SlotConfirmationFragment :
    Hilt_SlotConfirmationFragment(),
    PageViewEventReporter {

    companion object

    @Inject
    lateinit var factory: SlotConfirmationViewModel.Factory

    /**
     * The factory runs only when the view model is first requested, so bookSlotResponse is read
     * from the navigation arguments at that moment and handed to the injected assisted factory.
     */
    private val viewModel by viewModels<SlotConfirmationViewModel> {
        viewModelFactory {
            initializer { factory.create(bookSlotResponse) }
        }
    }

    @Inject
    internal lateinit var controller: SlotConfirmationController

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var pharmacyBadgeAction: PharmacyBadgeAction

    @Inject
    lateinit var alternativesFragmentDelegate: AlternativesFragmentDelegate

    @Inject
    lateinit var notificationsObserver: NotificationsObserver

    private val binding by viewBinding(FragmentSlotConfirmationBinding::bind)

    private val args: SlotConfirmationFragmentArgs by navArgs()
    /**
     * Both values are read once from the navigation arguments and cached for the fragment's
     * lifetime.
     */
    private val isCheckingOut by lazy { args.isCheckingOut }
    private val bookSlotResponse by lazy { args.bookSlotResponse }
    /**
     * Stays null until reportPageView runs; every analytics event and the pharmacy badge below are
     * skipped while it is null.
     */
    private var pageViewId: UUID? = null
    /**
     * Attached in onResume and detached in onPause, so item visibility is tracked only while the
     * fragment is resumed.
     */
    private val visibilityTracker: EpoxyVisibilityTracker = EpoxyVisibilityTracker()

    /**
     * Each call builds a new flow holding one page-view event, with the current pageViewId as its
     * parent; a call made before reportPageView therefore carries a null parent.
     */
    override fun observeEvents(): Flow<Any> =
        MutableStateFlow(
            PageViewEvent(PageId.SLOT_RESERVATION, parentPageViewId = pageViewId),
        )

    /**
     * Stores the id for the callbacks and the view model, then reports an impression for every
     * unavailable-item row currently visible in the list. Rows scrolled into view later arrive
     * through onProductInfoSelected instead.
     */
    override fun reportPageView(pageViewId: UUID) {
        this.pageViewId = pageViewId
        viewModel.setPageViewId(pageViewId)
        binding.orderChangesContent.orderChangesEpoxy.getVisibleModels(binding.orderChangesParent)
            .filterIsInstance<UnavailableItemViewModel_>()
            .mapNotNull { it.productInfo }
            .forEach {
                // False is passed as the silently flag, the same flag onProductInfoSelected
                // forwards from the controller.
                viewModel.onProductImpression(it, false)
            }
    }

    /**
     * Inflated without attaching to the container; the view binding is then bound to this view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_slot_confirmation, container, false)

    override fun onDestroy() {
        super.onDestroy()
        // Drops the callback object, which captures this fragment, from the injected controller
        // once the fragment is destroyed.
        controller.setCallbacks(null)
    }

    override fun onPause() {
        super.onPause()
        visibilityTracker.detach(binding.orderChangesContent.orderChangesEpoxy)
        // Paired with onResume: impressions are paused while the list is off screen and the
        // tracker is detached.
        viewModel.pauseImpressions()
    }

    override fun onResume() {
        super.onResume()
        // Passes a lambda instead of a value so the view model always reads the latest pageViewId,
        // including one set after resume.
        viewModel.setPageViewIdProvider { pageViewId }
        visibilityTracker.attach(binding.orderChangesContent.orderChangesEpoxy)
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every list interaction is routed through this object, and onDestroy clears it again.
        controller.setCallbacks(object : SlotConfirmationController.Callbacks {
            override fun onLinkClicked(timeRestrictedToastText: String) {
                viewModel.showMessage(timeRestrictedToastText)
            }

            override fun onProductTapped(
                product: ProductItem,
                positionInList: Int,
                productId: ProductId,
            ) {
                with(viewModel) {
                    alternativesViewModelDelegate.onRefresh {
                        // Assigning the current value back makes the LiveData notify its observers
                        // again, so onViewStateUpdated re-renders the list after the alternatives
                        // refresh.
                        state.value = state.value
                    }
                    onProductImpressionAt(positionInList, product, false)
                }
            }

            override fun onProductCardClicked(
                product: ProductItem,
                positionInList: Int,
                productId: ProductId,
            ) {
                // Each of the three lambdas copies the current state with a new alternatives view
                // state: loading, no alternatives, or the loaded products for this productId. If
                // state has no value yet, the copy yields null and null is assigned.
                viewModel.alternativesViewModelDelegate.loadAlternatives(
                    productId,
                    bookSlotResponse.bookedSlot,
                    viewModel.viewModelScope,
                    { viewModel.state.value = viewModel.state.value?.let { it.copy(alternativesViewState = AlternativesViewState.loading(productId)) } },
                    { viewModel.state.value = viewModel.state.value?.let { it.copy(alternativesViewState = AlternativesViewState.notDisplayingAlternatives(productId)) } },
                    { products -> viewModel.state.value = viewModel.state.value?.let { it.copy(alternativesViewState = AlternativesViewState.withAlternatives(products, productId)) } },
                )
                // Unlike onProductTapped, the impression here is reported with true after
                // alternatives loading has started.
                viewModel.onProductImpressionAt(positionInList, product, true)
            }

            override fun onAddToBasketClicked(
                product: ProductItem,
                shoppingListId: String,
                analyticsData: AnalyticsProductListData,
            ) {
                // Adds from the unavailable-items page with position -1 and no addedBy function;
                // the page view id may be null here.
                viewModel.basketManager.addToBasket(
                    pageId = PageId.UNAVAILABLE,
                    pageViewId = pageViewId,
                    product = product,
                    featured = product.isFeatured,
                    position = -1,
                    addedBy = null,
                    productListName = shoppingListId,
                    analyticsProductListData = analyticsData,
                    actionType = AddRemoveProductActionType.FOP,
                )
            }

            override fun onAlternativesRequested() {
                // The pharmacy badge opens only after a page view id exists; otherwise the request
                // is ignored.
                pageViewId?.let { pharmacyBadgeAction.launchPharmacyBadge(it, requireActivity()) }
            }

            override fun onSubstituteSelected(
                quantity: Int,
                product: ProductItem,
                shoppingListId: String,
                analyticsData: AnalyticsProductListData,
            ) {
                // The chosen quantity is passed in the position argument, tagged with the
                // INPUT_QUANTITY addedBy function.
                viewModel.basketManager.addToBasket(
                    pageId = PageId.UNAVAILABLE,
                    pageViewId = pageViewId,
                    product = product,
                    featured = product.isFeatured,
                    position = quantity,
                    addedBy = AddedByFunction.INPUT_QUANTITY,
                    productListName = shoppingListId,
                    analyticsProductListData = analyticsData,
                    actionType = AddRemoveProductActionType.FOP,
                )
            }

            override fun onProductDetailsClicked(
                product: ProductItem,
                shoppingListId: String,
                analyticsData: AnalyticsProductListData,
            ) {
                // Adds to the basket with a fixed position of 1 and no addedBy function.
                viewModel.basketManager.addToBasket(
                    pageId = PageId.UNAVAILABLE,
                    pageViewId = pageViewId,
                    product = product,
                    featured = product.isFeatured,
                    position = 1,
                    addedBy = null,
                    productListName = shoppingListId,
                    analyticsProductListData = analyticsData,
                    actionType = AddRemoveProductActionType.FOP,
                )
            }

            override fun onQuantityChanged(product: ProductItem, quantity: Int) {
                // Notifications are hidden while the quantity changes; onDismissed shows them
                // again.
                viewModel.hideNotifications()
                viewModel.onProductViewed(product, quantity)
            }

            override fun onPromotionClicked(
                productItem: ProductItem,
                promotionReference: PromotionReference?,
                positionInList: Int,
                productListName: String,
                retailerPromotionReference: RetailerPromotionReference?,
            ) {
                // Both references are required; without either one, nothing is sent and no
                // navigation happens.
                if (promotionReference == null || retailerPromotionReference == null) return
                // Holds whatever sendEvent returns, or null when no page view id exists yet; the
                // promotion screen still opens in both cases.
                val promoMaybeUuid = pageViewId?.let { uuid ->
                    viewModel.analyticsManager.sendEvent(
                        SelectItemPromotionClickEvent(
                            uuid,
                            productItem.retailerProductId,
                            productItem.description,
                            productItem.productId,
                            positionInList.toString(),
                            promotionReference.value,
                            retailerPromotionReference,
                            productItem.leadPromotion?.description.orEmpty(),
                            productListName,
                        ),
                    )
                }
                // postValue delivers the event on the main thread to the navigationEvents observer
                // set in onViewCreated, which hands it to observeEvents.
                viewModel.navigationEvents.postValue(
                    Event(
                        SlotConfirmationViewModel.SlotConfirmationEvent.GoToPromotion(
                            promotionId = promotionReference,
                            promotionType = productItem.promotionTypeOf(),
                            sourceEventId = promoMaybeUuid,
                        ),
                    ),
                )
            }

            override fun onProductViewed(product: ProductItem, analyticsData: AnalyticsProductListData) {
                // The ellipsis-click analytics event is sent only once a page view id exists, but
                // the bottom sheet event is posted regardless.
                pageViewId?.let { uuid ->
                    viewModel.analyticsManager.sendEvent(
                        PageEventMapper.ellipsisClickedEvent(product, uuid),
                    )
                }

                viewModel.navigationEvents.postValue(
                    Event(
                        SlotConfirmationViewModel.SlotConfirmationEvent.ProductBottomSheet(
                            product = product,
                            analyticsData = analyticsData,
                        ),
                    ),
                )
            }

            // A null impression is ignored.
            override fun onProductInfoSelected(impression: ProductInfo?, silently: Boolean) {
                impression?.let { viewModel.onProductImpression(it, silently) }
            }

            override fun onDismissed() {
                viewModel.showNotifications()
            }

            override fun onProductPositionClicked(
                positionInList: Int,
                product: ProductItem,
                analyticsData: AnalyticsProductListData,
            ) {
                with(viewModel) {
                    // The tap is recorded only when the analytics data carries a product list;
                    // navigation to product details happens either way.
                    analyticsData.analyticsProductList?.let { onProductTapped(product, positionInList, it) }
                    // The contribution is the basket's current quantity for this retailer product,
                    // looked up when the click happens.
                    navigationEvents.postValue(
                        Event(
                            SlotConfirmationViewModel.SlotConfirmationEvent.ProductDetails(
                                retailerProductId = product.retailerProductId,
                                contribution = basketManager.getProductQuantity(product.retailerProductId.value),
                                featured = product.isFeatured,
                                promotedCampaign = product.featuredProductCampaign?.promotedCampaign,
                                available = product.available,
                                analyticsData = analyticsData,
                            ),
                        ),
                    )
                }
            }

            override fun onConfirmClick() {
                // Read from the fragment arguments at click time. The shipping group may be null.
                val selectedAddress = args.selectedAddress
                val shippingGroup = args.shippingGroup

                // The confirm-click analytics event needs both a page view id and a checkout
                // correlation id on the current basket; without either, it is skipped but the slot
                // is still confirmed.
                pageViewId?.let { uuid ->
                    val basket = viewModel.basketManager.currentBasket
                    basket?.checkoutCorrelationId?.let { orderReference ->
                        viewModel.analyticsManager.sendEvent(
                            PageEvent(
                                uuid,
                                PageEvent.Type("CONFIRM_SLOT_BUTTON_CLICKED", "User clicked confirm slot button"),
                                listOf(PageEvent.PageAttribute("orderId", orderReference.value)),
                            ),
                        )
                    }
                }

                // A missing draft basket id becomes an empty string, and time discount is always
                // reported as unavailable from this screen. The outcome comes back through the
                // state observer.
                viewModel.confirmSlot(
                    eventId = pageViewId,
                    basketId = bookSlotResponse.draftBasketId.orEmpty(),
                    shippingGroup = shippingGroup,
                    deliveryReference = selectedAddress.deliveryId,
                    isTimeDiscountAvailable = false,
                    isCheckingOut = isCheckingOut,
                )
            }

            // Mirrors onConfirmClick: it sends the change-slot analytics event under the same
            // conditions, then cancels the booked slot.
            override fun onCancelClick() {
                val selectedAddress = args.selectedAddress
                val shippingGroup = args.shippingGroup

                pageViewId?.let { uuid ->
                    val basket = viewModel.basketManager.currentBasket
                    basket?.checkoutCorrelationId?.let { orderReference ->
                        viewModel.analyticsManager.sendEvent(
                            PageEvent(
                                uuid,
                                PageEvent.Type("CHANGE_SLOT_BUTTON_CLICKED", "User clicked change slot button"),
                                listOf(PageEvent.PageAttribute("orderId", orderReference.value)),
                            ),
                        )
                    }
                }

                viewModel.cancelSlot(
                    eventId = pageViewId,
                    basketId = bookSlotResponse.draftBasketId.orEmpty(),
                    slotId = bookSlotResponse.bookedSlot.slotId,
                    deliveryReference = selectedAddress.deliveryId,
                )
                // The activity finishes right after cancelSlot is called, without waiting for its
                // result.
                requireActivity().finish()
            }

            override fun onRemoveClicked() {
                // Removes notifications through the view model, unlike onQuantityChanged, which
                // only hides them.
                viewModel.dismissNotifications()
            }

            override fun onPageChanged(position: Int) {
                // The controller reports a page position, and the list scrolls to it.
                binding.orderChangesContent.orderChangesEpoxy.scrollToPosition(position)
            }
        })

        with(alternativesFragmentDelegate) {
            // The delegate listens for model builds on this list and controller, and it is
            // attached before the controller is set on the list.
            attachModelBuildListener(binding.orderChangesContent.orderChangesEpoxy, controller)
        }

        with(binding.orderChangesContent.orderChangesEpoxy) {
            setController(controller)
            // The delegate adds its padding decoration to the list after the controller is set.
            alternativesFragmentDelegate.addPaddingDecoration(this)
        }
        with(viewModel) {
            // Every observer is tied to the view lifecycle, so no update reaches a destroyed view
            // binding.
            state.observe(viewLifecycleOwner, ::onViewStateUpdated)
            navigationEvents.observe(viewLifecycleOwner) { observeEvents(it) }
            // EventObserver receives alternatives events; an error shows a snackbar, and a scroll
            // request marks the delegate as decorated.
            alternatives.observe(
                viewLifecycleOwner,
                EventObserver { event ->
                    when (event) {
                        is IAlternativesViewModelDelegate.ProductAlternativesEvent.Error -> {
                            SnackbarBuilder(requireActivity()).apply {
                                setMessageResId(event.messageRes)
                                show()
                            }
                        }
                        IAlternativesViewModelDelegate.ProductAlternativesEvent.ScrollToAlternatives -> {
                            alternativesFragmentDelegate.decorated = true
                        }
                    }
                },
            )
        }
        // The notifications observer is given both this fragment and the view model.
        notificationsObserver.observeFragment(this, viewModel)
    }

    /**
     * Reduces the raw view state to one screen state, then renders it or navigates away.
     */
    private fun onViewStateUpdated(state: SlotConfirmationViewState) {
        // Checks run in order: loading wins over an error, and an error wins over order changes.
        // Order changes that are neither confirmed nor unconfirmed throw an IllegalStateException.
        val state = when {
            state.isLoading -> SlotConfirmationViewState.State.Loading
            state.errorMsgResId != null -> SlotConfirmationViewState.State.Error(state.errorMsgResId)
            else -> when (val changes = state.orderChanges) {
                is OrderChanges.Confirmed -> {
                    // Outside checkout, a confirmed order always goes to the basket. During
                    // checkout, an unmet minimum comes first, then the basket-split and COW flags.
                    when {
                        !state.isCheckingOut -> SlotConfirmationViewState.State.SuccessConfirmed(changes)
                        // Both the threshold and the remaining amount must be non-null; with only
                        // one set, the split checks below decide instead.
                        state.minimumCheckoutThreshold != null &&
                            state.remainingAmountToThreshold != null -> {
                            SlotConfirmationViewState.State.SuccessConfirmedMinimumNotMet(
                                orderChanges = changes,
                                minimumCheckoutThreshold = state.minimumCheckoutThreshold,
                                remainingAmountToThreshold = state.remainingAmountToThreshold,
                            )
                        }
                        // Example: isCheckingOut true, no threshold values, basketSplitEnabled
                        // true and cowEnabled false skip this branch. They select
                        // ProceedToCheckoutSummary below.
                        state.basketSplitEnabled && state.cowEnabled -> {
                            SlotConfirmationViewState.State.SuccessConfirmedProceedToCOW(changes.bookedSlot)
                        }
                        state.basketSplitEnabled -> {
                            SlotConfirmationViewState.State.SuccessConfirmedProceedToCheckoutSummary(changes.bookedSlot)
                        }
                        else -> {
                            // During checkout with basket split disabled, this falls back to the
                            // plain basket screen like the non-checkout case.
                            SlotConfirmationViewState.State.SuccessConfirmed(changes)
                        }
                    }
                }
                is OrderChanges.Unconfirmed -> SlotConfirmationViewState.State.SuccessUnconfirmed(
                    alternativesViewState = state.alternativesViewState,
                    orderChanges = changes,
                    productIds = state.productIds,
                    productUIConfigs = state.productUIConfigs,
                    isComposeFopEnabled = state.isComposeFopEnabled,
                )
                else -> error("illegal state: $state")
            }
        }
        // Loading, Error and SuccessUnconfirmed each show exactly one of the content, error and
        // loading views. Every confirmed variant leaves visibility alone and navigates instead.
        when (state) {
            is SlotConfirmationViewState.State.Loading -> {
                binding.orderChangesContent.root.isGone = true
                binding.orderChangesError.isGone = true
                binding.orderChangesLoading.isVisible = true
            }
            is SlotConfirmationViewState.State.Error -> {
                binding.orderChangesContent.root.isGone = true
                binding.orderChangesError.isVisible = true
                binding.orderChangesLoading.isGone = true
                // The error view's title comes from the string resource id carried by the Error
                // state.
                binding.orderChangesError.setTitle(getString(state.errorMsgResId))
            }
            is SlotConfirmationViewState.State.SuccessUnconfirmed -> {
                binding.orderChangesContent.root.isVisible = true
                binding.orderChangesError.isGone = true
                binding.orderChangesLoading.isGone = true
                // Only the unconfirmed state reaches the controller, which rebuilds the list of
                // unavailable items and alternatives.
                controller.setData(state)
            }
            is SlotConfirmationViewState.State.SuccessConfirmedProceedToCOW -> {
                // Opens the checkout walk with the booked slot; the two middle parameters are
                // passed as null.
                navigator.navigate(
                    CheckoutWalkParams(
                        requireActivity(),
                        null,
                        null,
                        state.bookedSlot,
                    ),
                )
            }
            is SlotConfirmationViewState.State.SuccessConfirmedProceedToCheckoutSummary -> {
                // The checkout summary is told the previous step was slot booking.
                navigator.navigate(
                    CheckoutSummaryParams(
                        origin = requireActivity(),
                        bookedSlot = state.bookedSlot,
                        previousNavigationStep = CheckoutSummaryParams.PreviousNavigationStep.SLOT_BOOKING,
                    ),
                )
            }
            is SlotConfirmationViewState.State.SuccessConfirmed -> {
                // The basket opens with the slot's expiry time and no minimum-threshold data.
                navigator.navigate(
                    BasketParams(
                        context = requireActivity(),
                        time = state.orderChanges.bookedSlot.expiryTime,
                        minimumThreshold = null,
                        remainingAmount = null,
                    ),
                )
            }
            is SlotConfirmationViewState.State.SuccessConfirmedMinimumNotMet -> {
                // Same basket navigation, but it also carries the threshold and the remaining
                // amount so the basket can show the shortfall.
                navigator.navigate(
                    BasketParams(
                        context = requireActivity(),
                        time = state.orderChanges.bookedSlot.expiryTime,
                        minimumThreshold = state.minimumCheckoutThreshold,
                        remainingAmount = state.remainingAmountToThreshold,
                    ),
                )
            }
        }
    }

    private fun observeEvents(event: Event<SlotConfirmationViewModel.SlotConfirmationEvent>) {
        // Content is consumed through getContentIfNotHandled; when it is null, the event is
        // ignored.
        when (val content = event.getContentIfNotHandled()) {
            is SlotConfirmationViewModel.SlotConfirmationEvent.ProductDetails -> {
                navigator.navigate(
                    ProductDetailParams(
                        requireActivity(),
                        content.retailerProductId,
                        content.contribution,
                        promotedCampaign = content.promotedCampaign,
                        analyticsData = content.analyticsData,
                        listPosition = null,
                    ),
                )
            }
            is SlotConfirmationViewModel.SlotConfirmationEvent.GoToPromotion -> {
                // This is the only navigation that passes the fragment itself instead of the
                // activity. The uuid is the value captured in onPromotionClicked, which may be
                // null.
                navigator.navigate(
                    params = SlotConfirmationToPromotionParams(
                        fragment = this@SlotConfirmationFragment,
                        promotionType = content.promotionType,
                        promotionId = content.promotionId,
                        uuid = content.sourceEventId,
                    ),
                )
            }
            is SlotConfirmationViewModel.SlotConfirmationEvent.ProductBottomSheet -> {
                // Uses the fragment's current pageViewId at navigation time, not the one in effect
                // when the event was posted.
                navigator.navigate(
                    ActivityToShoppingListsProductParams(
                        requireActivity(),
                        pageViewId,
                        content.product,
                        content.analyticsData,
                    ),
                )
            }
            // Null content leads to no navigation.
            null -> Unit
        }
    }
}
