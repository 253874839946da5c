/*
 * Drives the screen that shows one shopping list, whose id comes from navigation arguments, and
 * routes user actions on it into the view model and onward to other screens. In onViewCreated one
 * or two Epoxy controllers are built, one per RecyclerView in the inflated layout, each with a
 * callbacks object that turns taps into view model calls or Event objects posted on eventLiveData.
 * The view state LiveData is mapped to a single State that feeds both controllers, the progress
 * bar, the pane split and a one-time page-attributes analytics event. A second observer reads the
 * posted events and performs the navigation, snackbar or URL launch each one asks for, while a
 * third reacts to product-alternatives events. The controllers must exist before the observers
 * run, because the state observer writes into controller without a null check.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.navArgs
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.renmero.mobile.android.core.common.activity.SnackbarBuilder
import com.renmero.mobile.android.core.common.analytics.ProductInfo
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.domain.model.promotionTypeOf
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.common.navigation.OldNavigationRoute
import com.renmero.mobile.android.core.common.navigation.OldNavigator
import com.renmero.mobile.android.core.common.navigation.OldShoppingNavigator
import com.renmero.mobile.android.core.common.navigation.ShoppingNavigator
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerPromotionReference
import com.renmero.mobile.android.core.common.ui.pharmacybadge.PharmacyBadgeAction
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationsObserver
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.archcomponents.EventObserver
import com.renmero.mobile.android.core.util.archcomponents.NavControllerProvider
import com.renmero.mobile.android.core.util.archcomponents.isAccessibilityEnabled
import com.renmero.mobile.android.core.util.epoxy.EpoxyFopCleaner
import com.renmero.mobile.android.core.util.navigation.navigateSafelyWithArgs
import com.renmero.mobile.android.core.util.urilauncher.UriLauncher
import com.renmero.mobile.android.core.util.viewBinding
import com.renmero.mobile.android.feature.shoppinglists.R
import com.renmero.mobile.android.feature.shoppinglists.databinding.FragmentShoppingListDetailBinding
import com.renmero.mobile.android.feature.shoppinglists.ui.actions.ShoppingListActionsFragmentArgs
import com.renmero.mobile.android.feature.shoppinglists.ui.detail.ShoppingListDetailViewModel
import com.renmero.mobile.android.feature.shoppinglists.ui.detail.ShoppingListDetailViewModel.ShoppingListDetailEvent
import com.renmero.mobile.android.feature.shoppinglists.ui.detail.ShoppingListDetailViewModel.ShoppingListDetailEvent.GoToBasket
import com.renmero.mobile.android.feature.shoppinglists.ui.detail.ShoppingListDetailViewModel.ShoppingListDetailEvent.GoToListActions
import com.renmero.mobile.android.feature.shoppinglists.ui.detail.ShoppingListDetailViewModel.ShoppingListDetailEvent.GoToMissingItems
import com.renmero.mobile.android.feature.shoppinglists.ui.detail.ShoppingListDetailViewModel.ShoppingListDetailEvent.GoToPromotions
import com.renmero.mobile.android.feature.shoppinglists.ui.detail.ShoppingListDetailViewModel.ShoppingListDetailEvent.ShowPopUpError
import com.renmero.mobile.android.feature.shoppinglists.ui.detail.ShoppingListDetailViewModel.ShoppingListDetailEvent.ShowProductBottomSheet
import com.renmero.mobile.android.feature.shoppinglists.ui.detail.ShoppingListDetailViewModel.ShoppingListDetailEvent.ShowSavingsInfoWebPage
import com.renmero.mobile.android.feature.shoppinglists.ui.detail.ShoppingListDetailsViewState.State
import com.renmero.mobile.android.lib.basket.domain.navigation.BasketParams
import com.renmero.mobile.android.lib.missingitems.domain.model.AddAllToBasketResult
import com.renmero.mobile.android.lib.missingitems.navigation.MissingItemsFragmentNavigationParams
import com.renmero.mobile.android.lib.missingitems.ui.MissingItemsNavigationEvent
import com.renmero.mobile.android.lib.product.ui.AlternativesFragmentDelegate
import com.renmero.mobile.android.lib.product.ui.IAlternativesViewModelDelegate.ProductAlternativesEvent
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.lib.promotion.navigation.PromotionFragmentParams
import com.renmero.mobile.android.service.analytics.events.PageAttributesEvent
import com.renmero.mobile.android.service.analytics.events.PageEventMapper
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.events.SelectItemPromotionClickEvent
import com.renmero.mobile.core.basket.domain.model.AddedByFunction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Hilt injects the lateinit fields below when the fragment attaches, so none of them may be read
 * before then; the view-bound members depend on the view existing and are only used from
 * onViewCreated onward.
 */
@AndroidEntryPoint
class ShoppingListDetailFragment : Hilt_ShoppingListDetailFragment<ShoppingListDetailViewModel>() {

    /**
     * Shared by both lists: it gets a model build listener on each controller and receives the
     * scroll-to-alternatives flag from the alternatives observer.
     */
    @Inject
    lateinit var alternativesFragmentDelegate: AlternativesFragmentDelegate

    /**
     * Only used lazily by navController at the bottom of the class, so the NavController is looked
     * up on first navigation rather than at injection time.
     */
    @Inject
    lateinit var navControllerProvider: NavControllerProvider

    /**
     * Builds the view model from the list id; used only inside the custom factory passed to
     * viewModels below.
     */
    @Inject
    lateinit var viewModelFactory: ShoppingListDetailViewModel.Factory

    /**
     * A separate get() is made for each RecyclerView, so the item list and the header list are
     * driven by distinct controller references.
     */
    @Inject
    lateinit var controllerProvider: Provider<ShoppingListDetailEpoxyController>

    /**
     * Assigned in onViewCreated before any observer is registered; the view state observer calls
     * setData on it, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var controller: ShoppingListDetailEpoxyController

    /**
     * Stays null when the layout has no second list, and every use goes through a null-safe call
     * so single-pane layouts skip the header and guideline work.
     */
    var headerController: ShoppingListDetailEpoxyController? = null

    @Inject
    lateinit var pharmacyBadgeAction: PharmacyBadgeAction

    @Inject
    lateinit var oldShoppingNavigator: OldShoppingNavigator

    @Inject
    lateinit var shoppingNavigator: ShoppingNavigator

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var notificationsObserver: NotificationsObserver

    @Inject
    lateinit var uriLauncher: UriLauncher

    /**
     * Ensures the list-id page attribute is reported at most once per fragment instance, even
     * though the view state emits many successful results (for example after each basket change or
     * refresh).
     */
    private var pageAttributesSent = false

    /**
     * A new single-value flow is created on each call, and viewModel.pageViewId is read at that
     * moment, so the emitted event carries whatever id the view model holds when the flow is
     * requested.
     */
    override fun getPageViewFlow(): Flow<PageViewEvent> = MutableStateFlow(
        PageViewEvent(
            pageId = PageId.SHOPPING_LIST_DETAIL,
            pageViewId = viewModel.pageViewId,
            withTechnicalEvents = true,
        ),
    )

    /**
     * Hands the bound RecyclerView and root view to the inherited recyclerView and rootView
     * properties; binding is resolved against the fragment's view, so this only works once the
     * view exists.
     */
    override fun setupRecyclerViews() {
        recyclerView = binding.recyclerView
        rootView = binding.root
    }

    /**
     * Binds the already-inflated fragment view rather than inflating a new one.
     */
    private val binding by viewBinding(FragmentShoppingListDetailBinding::bind)

    /**
     * Supplies listId to the view model factory and to the list actions navigation arguments.
     */
    private val navArgs by navArgs<ShoppingListDetailFragmentArgs>()

    /**
     * The factory ignores modelClass and always returns the view model built for navArgs.listId,
     * hence the unchecked cast; it runs on first access to viewModel, which reads the fragment
     * arguments at that point.
     */
    override val viewModel: ShoppingListDetailViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(navArgs.listId) as T
        }
    }

    /**
     * Order matters here: controllers are created and attached before the LiveData observers are
     * registered, since the first view state emission is delivered to controller straight away
     * once the lifecycle is started.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kept as a local so the first callbacks object can scroll this specific list regardless
        // of which pane layout is in use.
        val firstList = binding.recyclerView

        // The first controller's view type depends on the layout: with no second list it renders
        // everything (All), and with a second list it renders only the items while the header goes
        // to the other pane.
        val epoxyController = controllerProvider.get().apply {
            viewType(
                when (binding.secondList) {
                    null -> ShoppingListDetailEpoxyController.ViewType.All
                    else -> ShoppingListDetailEpoxyController.ViewType.Items
                },
            )
            // Each callback forwards to the view model; pageViewId is the inherited id of the
            // current page view and may be null, which several handlers check before reporting
            // analytics.
            setCallbacks(
                object : ShoppingListDetailEpoxyController.Callbacks {
                    // The retry action calls showNotifications on the view model.
                    override fun onRetryClicked() = viewModel.showNotifications()

                    // Adds the whole list in one call; the resulting GoToMissingItems or error
                    // event comes back through eventLiveData.
                    override fun onAddListToBasket() = viewModel.addAllToBasket(pageViewId)

                    // A minus tap is sent as a quantity delta of -1 with no addedBy function, the
                    // mirror of onProductIncremented below.
                    override fun onProductDecremented(
                        product: ProductItem,
                        sectionName: String?,
                        analyticsData: AnalyticsProductListData,
                    ) = viewModel.addProductToBasket(
                        pageViewId = pageViewId,
                        quantity = -1,
                        product = product,
                        addedBy = null,
                        sectionName = sectionName,
                        analyticsProductListData = analyticsData,
                    )

                    // Navigation is event-driven: the click is first reported to the view model,
                    // then a GoToProduct event is posted carrying the product, its basket quantity
                    // and the analytics data, which the event observer turns into a bundle.
                    override fun onProductClicked(
                        position: Int,
                        product: ProductItem,
                        analyticsData: AnalyticsProductListData,
                    ) {
                        // Passes the list-level analytics product list alongside the tapped
                        // position.
                        viewModel.onProductTapped(product, position, analyticsData.analyticsProductList)
                        // The basket quantity is looked up by the product's quantity restriction
                        // group id, which is null when the product has no restriction group.
                        viewModel.eventLiveData.value = Event(
                            ShoppingListDetailEvent.GoToProduct(
                                product,
                                viewModel.basketManager.getBasketQuantity(product.quantityRestrictionGroup?.quantityRestrictionGroupId),
                                analyticsData,
                            ),
                        )
                    }

                    // Scrolls the list this controller is attached to, which is the item list in
                    // both layouts.
                    override fun onScrollToPosition(position: Int) = firstList.scrollToPosition(position)

                    // Forwards the visibility change as reported by the controller.
                    override fun onProductImpression(impression: ProductInfo, visible: Boolean) {
                        viewModel.onProductImpression(impression, visible)
                    }

                    // Reports the promotion click first so that its event id can be passed on as
                    // the source of the promotions page.
                    override fun onPromotionClicked(
                        productItem: ProductItem,
                        promotionReference: PromotionReference,
                        position: Int,
                        productListName: String,
                        retailerPromotionReference: RetailerPromotionReference,
                    ) {
                        // eventId is the value returned by report, and stays null when pageViewId
                        // is null, in which case nothing is reported and GoToPromotions carries a
                        // null source id.
                        val eventId = pageViewId?.let { pageViewId ->
                            viewModel.analyticsManager.report(
                                SelectItemPromotionClickEvent(
                                    pageViewId = pageViewId,
                                    id = productItem.retailerProductId,
                                    title = productItem.description,
                                    retailerId = productItem.productId,
                                    position = position.toString(),
                                    promotionId = promotionReference.value,
                                    promotionName = productItem.leadPromotion?.description ?: "",
                                    promotionSectionName = productListName,
                                    retailerPromotionId = retailerPromotionReference,
                                ),
                            )
                        }
                        // The promotion type is derived from the product item, not from the
                        // reference.
                        viewModel.eventLiveData.value = Event(
                            GoToPromotions(
                                promotionReference = promotionReference,
                                promotionType = productItem.promotionTypeOf(),
                                sourceEventId = eventId,
                            ),
                        )
                    }

                    // Adds a chosen alternative through the shared alternatives delegate, running
                    // in the view model's scope so the work is tied to the view model rather than
                    // the view.
                    override fun onProductAdded(product: ProductItem, position: Int, productId: ProductId) {
                        // The three lambdas are the delegate's callbacks: the first and third
                        // refresh the list through onRefresh, and the second shows the message
                        // passed back.
                        viewModel.alternativesDelegate.addAlternativeToBasket(
                            productId,
                            null,
                            viewModel.viewModelScope,
                            { viewModel.alternativesDelegate.onRefresh { viewModel.refresh() } },
                            { viewModel.showMessage(it) },
                            { viewModel.alternativesDelegate.onRefresh { viewModel.refresh() } },
                        )

                        // Records the product at this position as an impression with the flag set
                        // to true, matching the false used in onProductRemoved.
                        viewModel.onProductImpressionAt(position, product, true)
                    }

                    // Calls onNoAlternativesClicked on the view model, then records the product as
                    // viewed at the given position.
                    override fun onProductDeleted(product: ProductItem, position: Int) {
                        viewModel.onNoAlternativesClicked()
                        viewModel.onProductViewed(product, position)
                    }

                    // activity may be null if the fragment is detached; it is passed through
                    // unchanged.
                    override fun onPharmacyBadgeClicked() = pharmacyBadgeAction.launchPharmacyBadge(pageViewId, activity)

                    // A plus tap is sent as a quantity delta of +1 with no addedBy function.
                    override fun onProductIncremented(
                        product: ProductItem,
                        sectionName: String?,
                        analyticsData: AnalyticsProductListData,
                    ) = viewModel.addProductToBasket(
                        pageViewId = pageViewId,
                        quantity = 1,
                        product = product,
                        addedBy = null,
                        sectionName = sectionName,
                        analyticsProductListData = analyticsData,
                    )

                    // Reports the ellipsis click when a page view id exists, then always posts the
                    // bottom sheet event, so the sheet opens even without analytics.
                    override fun onProductDetailsRequested(
                        product: ProductItem,
                        analyticsData: AnalyticsProductListData,
                    ) {
                        pageViewId?.let { pageViewId ->
                            viewModel.analyticsManager.report(
                                PageEventMapper.ellipsisClickedEvent(product, pageViewId),
                            )
                        }
                        viewModel.eventLiveData.value = Event(
                            ShowProductBottomSheet(
                                item = product,
                                analyticsProductListData = analyticsData,
                            ),
                        )
                    }

                    // Does nothing when the view state or its savings info URL is null, so no
                    // empty page is launched.
                    override fun onSavingsInfoClicked() {
                        viewModel.viewState.value?.savingsInfoUrl?.let { url ->
                            viewModel.eventLiveData.value = Event(
                                ShoppingListDetailEvent.ShowSavingsInfoWebPage(url),
                            )
                        }
                    }

                    // The empty state action calls dismissNotifications on the view model.
                    override fun onEmptyStateAction() = viewModel.dismissNotifications()

                    // Requires a loaded list: with no shopping list or no name in the current
                    // state, no list actions event is posted.
                    override fun onListActionsClicked() {
                        viewModel.viewState.value?.shoppingList?.name?.let { name ->
                            viewModel.eventLiveData.value = Event(
                                GoToListActions(listName = name),
                            )
                        }
                    }

                    // The close action triggers a full refresh of the list.
                    override fun onCloseClicked() = viewModel.refresh()

                    // Unlike the plus and minus handlers this call is tagged with
                    // AddedByFunction.INPUT_QUANTITY.
                    override fun onQuantityEntered(
                        position: Int,
                        product: ProductItem,
                        sectionName: String?,
                        analyticsData: AnalyticsProductListData,
                    ) {
                        viewModel.addProductToBasket(
                            pageViewId = pageViewId,
                            quantity = position,
                            product = product,
                            addedBy = AddedByFunction.INPUT_QUANTITY,
                            sectionName = sectionName,
                            analyticsProductListData = analyticsData,
                        )
                    }

                    // Refreshes the list through the alternatives delegate and records the product
                    // at this position with the impression flag set to false.
                    override fun onProductRemoved(product: ProductItem, position: Int, productId: ProductId) {
                        viewModel.alternativesDelegate.onRefresh { viewModel.refresh() }

                        viewModel.onProductImpressionAt(position, product, false)
                    }

                    // The toast text arrives already resolved and is shown through the view
                    // model's message channel.
                    override fun showTimeRestrictedToast(timeRestrictedToastText: String) {
                        viewModel.showMessage(timeRestrictedToastText)
                    }
                },
            )
        }.also {
            // Attaches the controller to the item list, then adds the cleaner and the alternatives
            // delegate as model build listeners on the same controller.
            firstList.setController(it)
            it.addModelBuildListener(EpoxyFopCleaner(firstList))

            alternativesFragmentDelegate.attachModelBuildListener(firstList, it)
        }

        // Stored in the field so the view state observer can push each State into it.
        controller = epoxyController

        // Only layouts with a second RecyclerView get a header controller; its callbacks match the
        // first set except that scrolling targets the second list.
        binding.secondList?.also { secondList ->
            headerController = controllerProvider.get().also { epoxyController ->
                epoxyController.viewType(ShoppingListDetailEpoxyController.ViewType.Header)
                // Every callback here calls the same view model methods with the same arguments as
                // the first set, so a change to one should be made to both.
                epoxyController.setCallbacks(
                    object : ShoppingListDetailEpoxyController.Callbacks {
                        override fun onRetryClicked() = viewModel.showNotifications()

                        override fun onAddListToBasket() = viewModel.addAllToBasket(pageViewId)

                        override fun onProductDecremented(
                            product: ProductItem,
                            sectionName: String?,
                            analyticsData: AnalyticsProductListData,
                        ) = viewModel.addProductToBasket(
                            pageViewId = pageViewId,
                            quantity = -1,
                            product = product,
                            addedBy = null,
                            sectionName = sectionName,
                            analyticsProductListData = analyticsData,
                        )

                        override fun onProductClicked(
                            position: Int,
                            product: ProductItem,
                            analyticsData: AnalyticsProductListData,
                        ) {
                            viewModel.onProductTapped(product, position, analyticsData.analyticsProductList)
                            viewModel.eventLiveData.value = Event(
                                ShoppingListDetailEvent.GoToProduct(
                                    product,
                                    viewModel.basketManager.getBasketQuantity(product.quantityRestrictionGroup?.quantityRestrictionGroupId),
                                    analyticsData,
                                ),
                            )
                        }

                        // Scrolls the header pane, not the item list.
                        override fun onScrollToPosition(position: Int) = secondList.scrollToPosition(position)

                        override fun onProductImpression(impression: ProductInfo, visible: Boolean) {
                            viewModel.onProductImpression(impression, visible)
                        }

                        override fun onPromotionClicked(
                            productItem: ProductItem,
                            promotionReference: PromotionReference,
                            position: Int,
                            productListName: String,
                            retailerPromotionReference: RetailerPromotionReference,
                        ) {
                            // As in the first list, the promotion click is reported only with a
                            // page view id, and the returned id becomes the promotions page's
                            // source event id.
                            val eventId = pageViewId?.let { pageViewId ->
                                viewModel.analyticsManager.report(
                                    SelectItemPromotionClickEvent(
                                        pageViewId = pageViewId,
                                        id = productItem.retailerProductId,
                                        title = productItem.description,
                                        retailerId = productItem.productId,
                                        position = position.toString(),
                                        promotionId = promotionReference.value,
                                        promotionName = productItem.leadPromotion?.description ?: "",
                                        promotionSectionName = productListName,
                                        retailerPromotionId = retailerPromotionReference,
                                    ),
                                )
                            }
                            viewModel.eventLiveData.value = Event(
                                GoToPromotions(
                                    promotionReference = promotionReference,
                                    promotionType = productItem.promotionTypeOf(),
                                    sourceEventId = eventId,
                                ),
                            )
                        }

                        // Same alternatives flow as the first list: success and the third callback
                        // refresh through the delegate, and the second shows a message.
                        override fun onProductAdded(product: ProductItem, position: Int, productId: ProductId) {
                            viewModel.alternativesDelegate.addAlternativeToBasket(
                                productId,
                                null,
                                viewModel.viewModelScope,
                                { viewModel.alternativesDelegate.onRefresh { viewModel.refresh() } },
                                { viewModel.showMessage(it) },
                                { viewModel.alternativesDelegate.onRefresh { viewModel.refresh() } },
                            )

                            // Marks the product at this position as an impression with the flag
                            // set to true.
                            viewModel.onProductImpressionAt(position, product, true)
                        }

                        // Calls onNoAlternativesClicked and then records the product as viewed.
                        override fun onProductDeleted(product: ProductItem, position: Int) {
                            viewModel.onNoAlternativesClicked()
                            viewModel.onProductViewed(product, position)
                        }

                        // Opens the pharmacy badge with the current page view id and the possibly
                        // null activity.
                        override fun onPharmacyBadgeClicked() = pharmacyBadgeAction.launchPharmacyBadge(pageViewId, activity)

                        // Increment sends a delta of +1 with no addedBy function.
                        override fun onProductIncremented(
                            product: ProductItem,
                            sectionName: String?,
                            analyticsData: AnalyticsProductListData,
                        ) = viewModel.addProductToBasket(
                            pageViewId = pageViewId,
                            quantity = 1,
                            product = product,
                            addedBy = null,
                            sectionName = sectionName,
                            analyticsProductListData = analyticsData,
                        )

                        // Analytics for the ellipsis click are skipped without a page view id, but
                        // the bottom sheet event is always posted.
                        override fun onProductDetailsRequested(
                            product: ProductItem,
                            analyticsData: AnalyticsProductListData,
                        ) {
                            pageViewId?.let { pageViewId ->
                                viewModel.analyticsManager.report(
                                    PageEventMapper.ellipsisClickedEvent(product, pageViewId),
                                )
                            }
                            viewModel.eventLiveData.value = Event(
                                ShowProductBottomSheet(
                                    item = product,
                                    analyticsProductListData = analyticsData,
                                ),
                            )
                        }

                        // No event is posted when the savings info URL is absent from the state.
                        override fun onSavingsInfoClicked() {
                            viewModel.viewState.value?.savingsInfoUrl?.let { url ->
                                viewModel.eventLiveData.value = Event(
                                    ShoppingListDetailEvent.ShowSavingsInfoWebPage(url),
                                )
                            }
                        }

                        // The empty state action calls dismissNotifications on the view model.
                        override fun onEmptyStateAction() = viewModel.dismissNotifications()

                        // List actions need the list name from the current state; without it
                        // nothing happens.
                        override fun onListActionsClicked() {
                            viewModel.viewState.value?.shoppingList?.name?.let { name ->
                                viewModel.eventLiveData.value = Event(
                                    GoToListActions(listName = name),
                                )
                            }
                        }

                        // The close action refreshes the view model.
                        override fun onCloseClicked() = viewModel.refresh()

                        // Tagged as INPUT_QUANTITY, like the first list's handler.
                        override fun onQuantityEntered(
                            position: Int,
                            product: ProductItem,
                            sectionName: String?,
                            analyticsData: AnalyticsProductListData,
                        ) {
                            viewModel.addProductToBasket(
                                pageViewId = pageViewId,
                                quantity = position,
                                product = product,
                                addedBy = AddedByFunction.INPUT_QUANTITY,
                                sectionName = sectionName,
                                analyticsProductListData = analyticsData,
                            )
                        }

                        // Refreshes through the alternatives delegate and records the impression
                        // at this position with the flag set to false.
                        override fun onProductRemoved(product: ProductItem, position: Int, productId: ProductId) {
                            viewModel.alternativesDelegate.onRefresh { viewModel.refresh() }

                            viewModel.onProductImpressionAt(position, product, false)
                        }

                        // Shows the supplied text through the view model.
                        override fun showTimeRestrictedToast(timeRestrictedToastText: String) {
                            viewModel.showMessage(timeRestrictedToastText)
                        }
                    },
                )
            }.also {
                // Wires the header controller to the second list with the same cleaner and
                // alternatives listener as the first list.
                secondList.setController(it)
                it.addModelBuildListener(EpoxyFopCleaner(secondList))

                alternativesFragmentDelegate.attachModelBuildListener(secondList, it)
            }
        }

        // Each emission is reduced to exactly one State and the same State object is given to both
        // controllers, so both panes always render the same phase.
        viewModel.viewState.observe(viewLifecycleOwner) {
            // Checks run in priority order: loading wins over error, and error wins over a loaded
            // list; for example loading = true with a non-null error still yields
            // FullScreenLoading.
            val state: State = when {
                it.loading -> State.FullScreenLoading
                // Smart casts of it.error and it.shoppingList below rely on these being stable
                // properties of the state class.
                it.error != null -> State.FullScreenError(it.error)
                // A successful result bundles the list with its product ids, alternatives state,
                // product UI configs and savings info URL.
                it.shoppingList != null -> State.SuccessfulResult(
                    shoppingList = it.shoppingList,
                    productIds = it.productIds,
                    alternativesState = it.alternativesViewState,
                    productUIConfigs = it.productUIConfigs,
                    savingsInfoUrl = it.savingsInfoUrl,
                )
                else -> error("Unknown state: $it")
            }

            // The progress bar is shown only for full-screen loading and hidden for every other
            // state.
            binding.progressBar.isVisible = state is State.FullScreenLoading

            if (state is State.SuccessfulResult) {
                // The flag is set even when pageViewId is null, so in that case the list-id
                // attribute is not retried on later successful states.
                if (!pageAttributesSent) {
                    pageViewId?.let {
                        // The attribute type is LIST_ID with the view model's list reference value
                        // as its only value.
                        viewModel.analyticsManager.report(
                            PageAttributesEvent(
                                attributes = listOf(
                                    PageAttributesEvent.Attribute(
                                        type = PageAttributesEvent.Attribute.Type.LIST_ID,
                                        values = listOf(viewModel.listReference.value),
                                    ),
                                ),
                                pageViewId = it,
                            ),
                        )
                    }

                    // Set after the report attempt so later successful emissions skip this block.
                    pageAttributesSent = true
                }

                // With two panes, move accessibility focus to the item list
                if (requireContext().isAccessibilityEnabled && binding.secondList != null) {
                    // Only the item list receives focus; the header list is left alone.
                    binding.recyclerView.also { list ->
                        list.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                        // Announces the focused list as selected to accessibility services.
                        list.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
                    }
                }
            }

            // The item controller is updated on every emission, in every layout.
            controller.setData(state)

            // Two-pane layouts also move the guideline: 1F on full-screen error and 0.5F
            // otherwise, where guidePercent is the guideline's position as a fraction of the
            // parent's size.
            headerController?.also { headerEpoxyController ->
                val guidePercent = when (state) {
                    is State.FullScreenError -> 1F
                    else -> 0.5F
                }
                // The guideline is optional in the binding, and its layout params are cast
                // nullable, so a missing view or params leaves the split unchanged.
                binding.guideline?.also { guideLine ->
                    val params = guideLine.layoutParams as ConstraintLayout.LayoutParams?
                    params?.guidePercent = guidePercent
                    // Reassigning layoutParams requests a new layout, which applies the changed
                    // guidePercent.
                    guideLine.layoutParams = params
                }

                // The header controller receives the same state after the guideline has been
                // adjusted.
                headerEpoxyController.setData(state)
            }
        }

        // Handles one-shot navigation and UI events posted by the callbacks above and by the view
        // model; each branch uses requireActivity or navController, so they rely on the fragment
        // being attached when the event arrives.
        viewModel.eventLiveData.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                when (event) {
                    is ShoppingListDetailEvent.GoToProduct -> oldShoppingNavigator.navigate(
                        OldNavigator.NavigationParams(
                            navigationRoute = OldNavigationRoute.ShoppingListDetailToProductDetail,
                            activity = requireActivity(),
                            bundle = Bundle().apply {
                                // These bundle keys are read by the product detail destination
                                // through the old navigation route, so renaming one here breaks
                                // that screen's arguments.
                                putParcelable("productId", event.item.retailerProductId)
                                // contribution holds the basket quantity looked up when the
                                // product was clicked.
                                putDouble("contribution", event.contribution)
                                // Also passes the featured flag and, below, the analytics list and
                                // the promoted campaign, which is null when the product has no
                                // featured campaign.
                                putBoolean("isFeatured", event.item.isFeatured)
                                putParcelable("analyticsProductList", event.analyticsData)
                                putParcelable("promotedCampaign", event.item.featuredProductCampaign?.promotedCampaign)
                            },
                        ),
                    )
                    is GoToListActions -> navController.navigateSafelyWithArgs(
                        fragment = this@ShoppingListDetailFragment,
                        resId = R.id.shoppingListActionsFragment,
                        args = ShoppingListActionsFragmentArgs(
                            listId = navArgs.listId,
                            listName = event.listName,
                            pageViewId = pageViewId,
                        ).toBundle(),
                    )
                    is GoToBasket -> shoppingNavigator.navigate(
                        BasketParams(
                            activity = requireActivity(),
                        ),
                    )
                    is ShowPopUpError -> SnackbarBuilder(requireActivity()).apply {
                        // A short snackbar shows the error text carried by the event.
                        duration = BaseTransientBottomBar.LENGTH_SHORT
                        // The message comes from the event as-is and is not a resource id.
                        message = event.msg
                    }.show()
                    is GoToMissingItems -> {
                        // The result's counts feed the success message; for example 3 added of 5
                        // total gives mi_success_live formatted with 3 and 5.
                        val result = event.result

                        // Opens missing items with a result that sends the user to the basket on
                        // success and lists the unavailable items.
                        shoppingNavigator.navigate(
                            MissingItemsFragmentNavigationParams(
                                fragment = this@ShoppingListDetailFragment,
                                addAllToBasketResult = AddAllToBasketResult(
                                    onSuccessEvent = MissingItemsNavigationEvent.GoToBasket,
                                    errorMessage = resources.getString(R.string.mi_error),
                                    successMessage = resources.getString(
                                        R.string.mi_success_live,
                                        result.addedItemCount,
                                        result.totalItemCount,
                                    ),
                                    unavailableItems = result.unavailableItems,
                                ),
                            ),
                        )
                    }
                    is ShowProductBottomSheet -> navController
                        .navigateSafelyWithArgs(
                            fragment = this@ShoppingListDetailFragment,
                            resId = R.id.shoppingListDetailToProductBottomSheet,
                            args = ShoppingListsProductBottomSheetFragmentArgs(
                                product = event.item,
                                analyticsProductListData = event.analyticsProductListData,
                                pageViewId = pageViewId,
                            ).toBundle(),
                        )
                    is GoToPromotions -> {
                        // Inside this non-receiver lambda this still refers to the fragment, which
                        // is what PromotionFragmentParams expects.
                        navigator.navigate(
                            PromotionFragmentParams(
                                fragment = this,
                                promotionReference = event.promotionReference,
                                promotionType = event.promotionType,
                                sourcePageViewEventId = event.sourceEventId,
                            ),
                        )
                    }
                    is ShowSavingsInfoWebPage -> {
                        // The URL comes from the view state's savings info field at the time of
                        // the tap.
                        uriLauncher.openUrl(event.url)
                    }
                }
            },
        )

        // When the list actions screen sets a result under this key, this screen pops itself off
        // the back stack as well; the key must match the one used by the sender.
        setFragmentResultListener("ShoppingListActionsFragmentResult") { _, _ ->
            navController.popBackStack()
        }

        // Alternatives events are separate from eventLiveData and only touch the shared delegate
        // or show an error snackbar.
        viewModel.alternativesState.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                when (event) {
                    // Sets a flag on the same delegate that was attached as a model build listener
                    // to each list's controller.
                    ProductAlternativesEvent.ScrollToAlternatives -> {
                        // The flag is only set here; this observer never clears it.
                        alternativesFragmentDelegate.shouldScrollTo = true
                    }
                    is ProductAlternativesEvent.Error -> SnackbarBuilder(requireActivity()).apply {
                        // The error is shown from a string resource id carried by the event.
                        setMessageResId(event.messageRes)
                    }.show()
                }
            },
        )

        // Registered last, after the lists and observers are in place; it receives both this
        // fragment and the view model.
        notificationsObserver.observeFragment(this, viewModel)
    }

    /**
     * Inflates with a null parent and attachToRoot false, so layout_* attributes on the layout's
     * root are ignored; the binding is created only to return its root.
     */
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentShoppingListDetailBinding.bind(
            inflater.inflate(R.layout.fragment_shopping_list_detail, null, false),
        ).root
    }

    /**
     * Resolved on first use, which happens inside event handlers and the fragment result listener
     * after the view exists, and then cached for the fragment's lifetime.
     */
    private val navController: NavController by lazy { navControllerProvider.provideNavController(this) }
}
