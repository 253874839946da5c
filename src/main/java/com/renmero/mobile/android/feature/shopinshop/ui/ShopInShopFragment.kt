/*
 * Shows a shop-in-shop page as an Epoxy list and turns the user's actions on it into view model
 * calls and navigation. Data flows one way: `viewModel.screenStateFlow` feeds
 * `controller.setData`, and the controller's callbacks forward taps, impressions and visibility
 * back to the view model. The view model answers with one-shot events on `mutableEvents` and
 * `alternatives`, which the fragment maps to `navigatorHelper` calls, a decoration flag or a
 * snackbar. Page view events go out through a replaying shared flow, and the same `pageViewId` is
 * handed to the view model and to most analytics-bearing callbacks. The controller and its
 * listeners are created in `onViewCreated` and detached in `onDestroyView`, so both must stay
 * paired when either changes.
 */
package com.renmero.mobile.android.feature.shopinshop.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.renmero.mobile.android.core.common.activity.SnackbarBuilder
import com.renmero.mobile.android.core.common.analytics.ProductInfo
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.domain.model.shopinshop.Component
import com.renmero.mobile.android.core.common.domain.model.shopinshop.NavigationBar
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerPromotionReference
import com.renmero.mobile.android.core.common.ui.pharmacybadge.PharmacyBadgeAction
import com.renmero.mobile.android.core.util.archcomponents.EventObserver
import com.renmero.mobile.android.core.util.archcomponents.NavControllerProvider
import com.renmero.mobile.android.core.util.archcomponents.collect
import com.renmero.mobile.android.core.util.epoxy.EpoxyFopCleaner
import com.renmero.mobile.android.util.viewBinding
import com.renmero.mobile.android.feature.shopinshop.R
import com.renmero.mobile.android.feature.shopinshop.databinding.FragmentShopInShopBinding
import com.renmero.mobile.android.feature.shopinshop.navigation.ShopInShopNavigatorHelper
import com.renmero.mobile.android.lib.product.ui.AlternativesFragmentDelegate
import com.renmero.mobile.android.lib.product.ui.IAlternativesViewModelDelegate
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.lib.productdetail.navigation.ProductDetailParams
import com.renmero.mobile.android.lib.promotion.navigation.PromotionFragmentParams
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.core.basket.domain.model.AddedByFunction
import com.renmero.mobile.core.basket.domain.model.QuickAddCallbacks
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Hilt entry point for the screen; its injected fields are available before `onViewCreated` runs,
 * which the controller setup there relies on.
 */
@AndroidEntryPoint
internal class ShopInShopFragment : Hilt_ShopInShopFragment<ShopInShopViewModel>() {

    /**
     * Binds the layout's views from the fragment's root view. `onCreateView` builds its own
     * binding only to return the root.
     */
    private val binding by viewBinding(FragmentShopInShopBinding::bind)
    /**
     * With `replay = 1`, a collector of `observeEvents()` that subscribes after an emission still
     * receives the latest page view event.
     */
    private val eventFlow = MutableSharedFlow<PageViewEvent>(replay = 1)
    override val viewModel by viewModels<ShopInShopViewModel>()

    /**
     * A `Provider` rather than a direct instance, so a controller is fetched through `get()` each
     * time a view is created.
     */
    @Inject
    lateinit var controllerProvider: Provider<ShopInShopController>

    @Inject
    lateinit var alternativesFragmentDelegate: AlternativesFragmentDelegate

    @Inject
    lateinit var pharmacyBadgeAction: PharmacyBadgeAction

    @Inject
    lateinit var navigatorHelper: ShopInShopNavigatorHelper

    @Inject
    lateinit var navControllerProvider: NavControllerProvider

    /**
     * Assigned in `onViewCreated` and read in `onDestroyView`; it is lateinit, so nothing may
     * touch it before the first view is created.
     */
    private lateinit var controller: ShopInShopController

    /**
     * Held so that `onDestroyView` can unregister the same listener instance it registered; it is
     * null while no view exists.
     */
    private var fopCleaner: EpoxyFopCleaner? = null

    override fun observeEvents(): Flow<PageViewEvent> = eventFlow

    /**
     * Hands the screen's list and empty view to the base class, which presumably switches between
     * them.
     */
    override fun initViews() {
        recyclerView = binding.shopInShopRecyclerView
        emptyView = binding.emptyView
    }

    /**
     * Keeps the view model's page view id in step with the one the base class reports, so view
     * model analytics use the same id as the fragment's `pageViewId`.
     */
    override fun reportPageView(pageViewId: UUID) {
        super.reportPageView(pageViewId)
        viewModel.setPageViewId(pageViewId)
    }

    /**
     * The layout is inflated without a parent and not attached; the framework attaches the
     * returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentShopInShopBinding.bind(inflater.inflate(R.layout.fragment_shop_in_shop, null, false)).root

    /**
     * Drops the controller's references to this view's callbacks and cleaner, so a controller that
     * outlives the view holds nothing tied to the old recycler view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        controller.quickAddCallback = null
        fopCleaner?.let { controller.removeModelBuildListener(it) }
        fopCleaner = null
    }

    /**
     * Rechecked on every start, so eligibility reflects changes made while the screen was in the
     * background.
     */
    override fun onStart() {
        super.onStart()
        viewModel.checkQuickAddEligibility()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each view creation configures a controller from the provider with callbacks that close
        // over this fragment and its view model.
        controller = controllerProvider.get().apply {
            setCallbacks(
                object : ShopInShopController.Callbacks {
                    override fun onDismissed() {
                        viewModel.showNotifications()
                    }

                    override fun onProductPositionClicked(position: Int, product: ProductItem, analyticsData: AnalyticsProductListData) {
                        viewModel.handleProductClick(product, position, analyticsData)
                    }

                    // A quantity change first hides any showing notification, then records the
                    // product as viewed at its position.
                    override fun onQuantityChanged(product: ProductItem, position: Int) {
                        viewModel.hideNotifications()
                        viewModel.onProductViewed(product, position)
                    }

                    // Order matters here: impressions from the failed load are cleared before a
                    // new page view event is emitted and products are fetched again.
                    override fun onRetryClicked() {
                        viewModel.clearImpressions()
                        reportPageViewEvent()
                        viewModel.fetchProducts()
                    }

                    override fun onAddToBasketClicked(
                        product: ProductItem,
                        analyticsProductListName: String,
                        analyticsData: AnalyticsProductListData,
                    ) {
                        viewModel.onAddToBasketClicked(
                            product = product,
                            analyticsProductListName = analyticsProductListName,
                            analyticsData = analyticsData,
                            pageViewId = pageViewId,
                        )
                    }

                    override fun onProductDetailsClicked(
                        product: ProductItem,
                        analyticsProductListName: String,
                        analyticsData: AnalyticsProductListData,
                    ) {
                        viewModel.onProductDetailsClicked(
                            product = product,
                            analyticsProductListName = analyticsProductListName,
                            analyticsData = analyticsData,
                            pageViewId = pageViewId,
                        )
                    }

                    // Forwards to `onEllipsisClicked` with the current page view id, not to an
                    // impression call.
                    override fun onProductViewed(product: ProductItem, analyticsData: AnalyticsProductListData) {
                        viewModel.onEllipsisClicked(product, analyticsData, pageViewId)
                    }

                    // Tapping a product opens its alternatives and records the toggle as opened;
                    // `onProductCardClicked` below does the reverse with `false`.
                    override fun onProductTapped(product: ProductItem, position: Int, productId: ProductId) {
                        viewModel.showAlternatives(productId)
                        viewModel.onAlternativesToggled(position, product, true)
                    }

                    override fun onPromotionClicked(
                        productItem: ProductItem,
                        promotionReference: PromotionReference?,
                        index: Int,
                        productListName: String,
                        retailerPromotionReference: RetailerPromotionReference?,
                    ) {
                        viewModel.onPromotionClicked(
                            product = productItem,
                            promotionId = promotionReference,
                            index = index,
                            productListName = productListName,
                            retailerPromotionReference = retailerPromotionReference,
                            pageViewId = pageViewId,
                        )
                    }

                    // A null impression is ignored; otherwise the same impression feeds both the
                    // product impression and the external advert click tracking.
                    override fun onProductInfoSelected(impression: ProductInfo?, resetProductImpressions: Boolean) {
                        impression ?: return
                        viewModel.onProductImpression(impression, resetProductImpressions)
                        viewModel.onExternalAdvertClickImpression(impression)
                    }

                    override fun onProductCardClicked(product: ProductItem, position: Int, productId: ProductId) {
                        viewModel.hideAlternatives()
                        viewModel.onAlternativesToggled(position, product, false)
                    }

                    override fun onAlternativesRequested() {
                        // Nothing is launched until a page view id exists, since the badge launch
                        // needs one.
                        pageViewId?.let { pharmacyBadgeAction.launchPharmacyBadge(it, requireActivity()) }
                    }

                    override fun onSubstituteSelected(
                        quantity: Int,
                        product: ProductItem,
                        analyticsProductListName: String,
                        analyticsData: AnalyticsProductListData,
                    ) {
                        // Substitutes are always recorded as added via `INPUT_QUANTITY`, whatever
                        // the quantity.
                        viewModel.addProductAlternativeItemToBasket(
                            analyticsProductListName,
                            quantity,
                            product,
                            analyticsData,
                            pageViewId,
                            AddedByFunction.INPUT_QUANTITY,
                        )
                    }

                    override fun onNotFoundClicked() {
                        // On the not-found state the user is sent back one destination in the nav
                        // graph.
                        findNavController().navigateUp()
                    }

                    override fun onLinkClicked(timeRestrictedToastText: String) {
                        viewModel.onTimeRestrictedLinkClicked(timeRestrictedToastText)
                    }

                    // Only the component is reported; `shopInShopId` is not used here, unlike in
                    // `onComponentVisible`.
                    override fun onComponentClicked(shopInShopId: String, component: Component) {
                        viewModel.reportComponentClickAddress(component)
                    }

                    override fun onRemoveClicked() {
                        viewModel.dismissNotifications()
                    }

                    override fun onComponentLinkClicked(uri: Uri, component: Component, index: Int) {
                        viewModel.reportAnalyticsOnHeroTagClick(uri, component, index)
                    }

                    override fun onPageChanged(index: Int) {
                        // Uses the index from the controller directly as an adapter position in
                        // the list.
                        binding.shopInShopRecyclerView.scrollToPosition(index)
                    }

                    override fun onNavigationBarClicked(navigationBar: NavigationBar) {
                        viewModel.showNavigationBarMenu(navigationBar)
                    }

                    override fun onComponentVisible(shopInShopId: String, component: Component) {
                        viewModel.onComponentVisible(shopInShopId, component)
                    }
                },
            )
            // Quick add goes through the view model as an event, so navigation happens in the
            // event observer below.
            quickAddCallback = (
                object : QuickAddCallbacks {
                    override fun quickAdd(productItem: ProductItem, analyticsProductListData: AnalyticsProductListData) {
                        viewModel.navigateToQuickAdd(productItem, analyticsProductListData)
                    }
                }
            )
            // The cleaner is built on this view's recycler view and runs after each model build
            // until `onDestroyView` removes it.
            fopCleaner = EpoxyFopCleaner(binding.shopInShopRecyclerView).also { addModelBuildListener(it) }
        }

        binding.shopInShopRecyclerView.apply {
            // The alternatives delegate's build listener is attached before the controller is set,
            // so it sees the first model build as well.
            alternativesFragmentDelegate.attachModelBuildListener(this, controller)
            setController(controller)
            alternativesFragmentDelegate.addPaddingDecoration(this)
            // Attaching the visibility tracker makes Epoxy report model visibility changes as the
            // list scrolls.
            EpoxyVisibilityTracker().attach(this)
        }

        // Emits the first page view event for each new view, including views recreated after a
        // back navigation.
        reportPageViewEvent()

        // Collection is tied to the view lifecycle, so states stop reaching the controller once
        // the view is destroyed; each state rebuilds the list through `setData`.
        viewModel.screenStateFlow
            .collect(viewLifecycleOwner) { state -> controller.setData(state) }
        // Each view model event maps to exactly one navigator call; the `when` covers every case
        // handled, with no fallback branch.
        viewModel.mutableEvents
            .observe(
                viewLifecycleOwner,
                EventObserver { event ->
                    when (event) {
                        is ShopInShopEvent.GoToPromotion -> {
                            // Promotions are opened from this fragment, carrying the event's own
                            // source id rather than the current page view id.
                            navigatorHelper.navigate(
                                PromotionFragmentParams(
                                    fragment = this,
                                    promotionId = event.promotionId,
                                    promotionType = event.promotionType,
                                    uuid = event.sourceEventId,
                                ),
                            )
                        }

                        is ShopInShopEvent.ProductClicked ->
                            navigatorHelper.navigate(
                                ProductDetailParams(
                                    fromActivity = requireActivity(),
                                    productId = event.retailerProductId,
                                    quantity = event.contribution,
                                    promotedCampaign = event.promotedCampaign,
                                    analyticsData = event.analyticsData,
                                    listPosition = event.index,
                                ),
                            )

                        is ShopInShopEvent.ShowProductBottomSheet ->
                            navigatorHelper.showShoppingListsProduct(
                                fragment = this,
                                navController = navControllerProvider.getNavController { findNavController() },
                                uuid = pageViewId,
                                product = event.product,
                                analyticsData = event.analyticsData,
                            )

                        is ShopInShopEvent.ShowNavigationBarMenuBottomSheet ->
                            navigatorHelper.showNavigationBarMenu(
                                fragmentManager = childFragmentManager,
                                navigationBar = event.navigationBar,
                                uuid = pageViewId,
                            )

                        is ShopInShopEvent.LaunchDeeplink ->
                            navigatorHelper.handleUri(requireActivity(), event.uri, event.extraParameters)

                        is ShopInShopEvent.NavigateToQuickAdd ->
                            navigatorHelper.showQuickAdd(childFragmentManager, event.product, event.data)
                    }
                },
            )
        // `ScrollToAlternatives` only marks the delegate as decorated; `Error` shows a snackbar on
        // this fragment's view with the event's string resource.
        viewModel.alternatives.observe(
            viewLifecycleOwner,
            EventObserver { alternativesEvent ->
                when (alternativesEvent) {
                    IAlternativesViewModelDelegate.ProductAlternativesEvent.ScrollToAlternatives ->
                        alternativesFragmentDelegate.decorated = true

                    is IAlternativesViewModelDelegate.ProductAlternativesEvent.Error ->
                        SnackbarBuilder(requireView())
                            .apply { setMessageResId(alternativesEvent.messageRes) }
                            .show()
                }
            },
        )
        // The quick add sheet's outcome returns as a bundle under this key and is passed to the
        // view model unchanged.
        setFragmentResultListener("quick_add_request") { _, result -> viewModel.onQuickAddResult(result) }
    }

    // Emits this screen's page view event on the fragment's lifecycle scope.
    private fun reportPageViewEvent() {
        // Uses the fragment's lifecycle scope, not the view's, so the emission is tied to the
        // fragment and `createPageViewEvent` is called when the coroutine runs.
        lifecycleScope.launch {
            eventFlow.emit(viewModel.createPageViewEvent())
        }
    }
}
