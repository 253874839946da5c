/*
 * Shows one page of a multi-page checkout walk as a grid of product cards and reports its
 * analytics. The page index comes from the fragment arguments, and the state comes from an
 * activity-scoped view model that all pages share. Data reaches the screen through the view
 * model's state observer, which hands each basket-aware state to the controller. User actions come
 * back through the ProductCallbacks object and go to the view model, the navigator or the pharmacy
 * badge action. Page views are emitted on resume, and impressions are reported once on first load
 * and cleared on pause.
 */
package com.renmero.mobile.android.feature.cow.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.renmero.mobile.android.core.common.analytics.ProductInfo
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.domain.model.promotionTypeOf
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerPromotionReference
import com.renmero.mobile.android.core.common.ui.pharmacybadge.PharmacyBadgeAction
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.feature.cow.R
import com.renmero.mobile.android.feature.cow.databinding.FragmentCheckoutWalkPageBinding
import com.renmero.mobile.android.feature.cow.ui.views.CheckoutProductsCarousel
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.lib.productdetail.navigation.ProductDetailParams
import com.renmero.mobile.android.lib.promotion.navigation.CheckoutWalkPageToPromotionParams
import com.renmero.mobile.android.lib.shoppinglists.navigation.FragmentToShoppingListsProductParams
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.events.SelectItemPromotionClickEvent
import com.renmero.mobile.android.util.getVisibleChildViews
import com.renmero.mobile.android.util.viewBinding
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.domain.model.AddedByFunction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.floor
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CheckoutWalkPageFragment :
    Hilt_CheckoutWalkPageFragment<CheckoutWalkViewModel>() {

    companion object {
        /**
         * Argument key under which the page index is read in onViewCreated.
         */
        private const val KEY_CHECKOUT_WALK_PAGE_INDEX = "KEY_CHECKOUT_WALK_PAGE_INDEX"
    }

    @Inject
    internal lateinit var controllerWalkPageFactory: CheckoutWalkPageController.Factory

    /**
     * Built per view in onViewCreated from the injected factory, so it must not be touched before
     * the view exists.
     */
    internal lateinit var controller: CheckoutWalkPageController

    @Inject
    lateinit var pharmacyBadgeAction: PharmacyBadgeAction

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var basketManager: BasketManager

    /**
     * Scoped to the activity, so every page fragment reads and updates the same state and basket
     * actions.
     */
    override val viewModel: CheckoutWalkViewModel by activityViewModels()

    /**
     * With a replay of one, a collector that subscribes after onResume still receives the latest
     * page view event.
     */
    private val pageViewEvents = MutableSharedFlow<PageViewEvent>(replay = 1)

    /**
     * Both flags live on the fragment instance rather than the view, so a recreated view does not
     * trigger a second initial impression report.
     */
    private var hasLoaded = false

    private var isTracked = false

    override fun observeEvents(): Flow<PageViewEvent> = pageViewEvents

    /**
     * Delegates.notNull throws IllegalStateException if this is read before onViewCreated assigns
     * it from the arguments.
     */
    private var pageIndex by Delegates.notNull<Int>()

    /**
     * Reports only product cards that are on screen now, and only when the state already holds
     * basket info. If the state is of another type, nothing is reported.
     */
    override fun reportImpressions() {
        super.reportImpressions()
        val index = pageIndex
        val state = viewModel.stateLiveData.value as? CheckoutWalkViewModel.State.CheckoutWalkWithBasketInfo
        state?.let {
            // Only pages with more than one section are made of carousels
            if (it.checkoutWalk.checkoutWalk.pages[index].sections.size != 1) {
                // Returns without reporting if the list is hidden or either view has not been set
                // by initViews.
                val visibleRecycler = recyclerView?.takeIf { it.isVisible }
                val emptyView = emptyView
                if (visibleRecycler == null || emptyView == null) return

                val visibleCarousels = visibleRecycler.getVisibleChildViews(emptyView).filterIsInstance<CheckoutProductsCarousel>()
                val products = mutableListOf<ProductInfo>()
                for (carousel in visibleCarousels) {
                    // Each carousel's inner list is filtered separately, and null entries are
                    // dropped before the products are collected.
                    val productInfos = productCardViewFilter.filterViews(carousel.getCarousel(), emptyView).orEmpty().filterNotNull()
                    products.addAll(productInfos)
                }
                for (product in products) {
                    // Every visible product is reported with the selected flag set to false,
                    // unlike onProductInfoSelected, which passes the real flag.
                    viewModel.onProductImpression(product, false)
                }
            }
        }
    }

    override fun initViews() {
        recyclerView = binding.recyclerView
        emptyView = binding.contentLayout
    }

    private val binding by viewBinding(FragmentCheckoutWalkPageBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = FragmentCheckoutWalkPageBinding.bind(inflater.inflate(R.layout.fragment_checkout_walk_page, null, false)).root

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the callbacks stops the controller from calling into a fragment whose view is
        // gone.
        controller.setCallbacks(null)
    }

    override fun onPause() {
        super.onPause()
        // Clearing on pause means the next resume starts impression tracking fresh for this page.
        viewModel.clearImpressions()
    }

    override fun onResume() {
        super.onResume()

        lifecycleScope.launch {
            val pageName = viewModel.getPageName(pageIndex)
            // Source and event id come from the hosting activity, so this cast requires the page
            // to live inside CheckoutWalkActivity.
            PageViewEvent(PageId.CHECKOUT_WALK, source = (activity as CheckoutWalkActivity).source, sourceEventId = (activity as CheckoutWalkActivity).sourceEventId).let { event ->
                pageViewEvents.emit(event)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lambda reads pageIndex lazily, so it is fine to assign pageIndex on the next line as
        // long as the lambda is not invoked during create.
        controller = controllerWalkPageFactory.create { pageIndex }
        pageIndex = requireArguments().getInt(KEY_CHECKOUT_WALK_PAGE_INDEX)

        controller.setCallbacks(
            object : ProductCallbacks {
                override fun onProductTapped(
                    product: ProductItem,
                    position: Int,
                    productId: ProductId,
                ) = Unit

                override fun onAddToBasketClicked(
                    product: ProductItem,
                    campaignId: String,
                    analyticsData: AnalyticsProductListData,
                ) {
                    // A plain add always puts in one unit for the current page, with no added-by
                    // function.
                    viewModel.addProductToBasket(product, campaignId, 1, pageIndex, null, analyticsData)
                }

                override fun onProductViewed(product: ProductItem, analyticsData: AnalyticsProductListData) {
                    // Despite its name, this callback opens the shopping-lists flow for the
                    // product.
                    navigator.navigate(FragmentToShoppingListsProductParams(this@CheckoutWalkPageFragment, pageViewId, product, analyticsData))
                }

                override fun onDismissed() {
                    viewModel.showNotifications()
                }

                override fun onSubstituteSelected(
                    quantity: Int,
                    product: ProductItem,
                    campaignId: String,
                    analyticsData: AnalyticsProductListData,
                ) {
                    // A substitute is added with the quantity the user chose and is tagged as
                    // entered through quantity input.
                    viewModel.addProductToBasket(product, campaignId, quantity, pageIndex, AddedByFunction.INPUT_QUANTITY, analyticsData)
                }

                override fun onQuantityChanged(product: ProductItem, desiredQuantity: Int) = Unit

                override fun onLinkClicked(timeRestrictedToastText: String) = viewModel.showMessage(timeRestrictedToastText)

                override fun onPromotionClicked(
                    productItem: ProductItem,
                    promotionReference: PromotionReference?,
                    position: Int,
                    productListName: String,
                    retailerPromotionReference: RetailerPromotionReference?,
                ) {
                    // Without a promotion reference there is nothing to open, so neither the event
                    // nor the navigation happens.
                    promotionReference ?: return
                    // The event is sent only when both a page view id and a retailer promotion
                    // reference exist. Otherwise the id passed to the promotion screen is null,
                    // but the navigation below still happens.
                    val promotionSelectEventId = currentPageViewId?.let { pageViewId ->
                        SelectItemPromotionClickEvent(
                            pageViewId = pageViewId,
                            retailerProductId = productItem.retailerProductId,
                            productName = productItem.description,
                            productId = productItem.productId,
                            index = position.toString(),
                            promotionReference = promotionReference.value,
                            retailerPromotionReference = retailerPromotionReference ?: return@let null,
                            promotionName = productItem.leadPromotion?.description.orEmpty(),
                            list = productListName,
                        ).let(viewModel.analyticsManager::sendEvent)
                    }

                    val promotionType = productItem.promotionTypeOf()
                    navigator.navigate(CheckoutWalkPageToPromotionParams(requireActivity(), promotionReference, promotionType, promotionSelectEventId))
                }

                override fun onProductPositionClicked(
                    position: Int,
                    product: ProductItem,
                    analyticsData: AnalyticsProductListData,
                ) {
                    // The tap is reported only when the analytics data carries a product list. The
                    // detail screen opens either way.
                    analyticsData.analyticsProductList?.let { viewModel.onProductTapped(product, position, it) }
                    navigator.navigate(
                        ProductDetailParams(
                            requireActivity(),
                            product.retailerProductId,
                            quantity = basketManager.getProductQuantity(product.retailerProductId.value),
                            promotedCampaign = product.featuredProductCampaign?.promotedCampaign,
                            analyticsData = analyticsData,
                            listPosition = position,
                        ),
                    )
                }

                override fun onRemoveClicked() = Unit

                // The page change is mapped straight to an adapter position in this fragment's
                // list.
                override fun onPageChanged(index: Int) = binding.recyclerView.scrollToPosition(index)

                override fun onProductDetailsClicked(
                    product: ProductItem,
                    campaignId: String,
                    analyticsData: AnalyticsProductListData,
                ) = viewModel.addProductToBasket(product, campaignId, -1, pageIndex, null, analyticsData)

                override fun onProductCardClicked(
                    product: ProductItem,
                    position: Int,
                    productId: ProductId,
                ) = Unit

                override fun onAlternativesRequested() {
                    // Does nothing until a page view id exists.
                    pharmacyBadgeAction.launchPharmacyBadge(currentPageViewId ?: return, requireActivity())
                }

                // A null product info is ignored, and the callback returns Unit in that case.
                override fun onProductInfoSelected(productInfo: ProductInfo?, isSelected: Boolean) = productInfo?.let { viewModel.onProductImpression(it, isSelected) } ?: Unit
            },
        )

        binding.recyclerView.run {
            val minWidth = requireContext().resources.getDimensionPixelSize(R.dimen.product_card_min_width_product_detail)
            val screenWidthPixels = requireContext().resources.displayMetrics.widthPixels
            // As many columns as fit at the minimum card width, but never fewer than one
            val spanCount = floor(screenWidthPixels.toDouble() / minWidth.toDouble()).toInt().takeIf { it >= 1 } ?: 1
            // The controller and the grid get the same span count, so the controller's span lookup
            // matches the real number of columns.
            controller.setSpanCount(spanCount)
            val lm = GridLayoutManager(context, spanCount).apply {
                spanSizeLookup = controller.spanSizeLookup
            }

            layoutManager = lm
            setController(controller)
        }

        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        // States of other types are ignored.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            if (state is CheckoutWalkViewModel.State.CheckoutWalkWithBasketInfo) {
                controller.setData(state)
                // Impressions are reported after the first data is set, so the carousels they are
                // read from have been bound. Later states only refresh the controller.
                if (!hasLoaded) {
                    hasLoaded = true
                    if (!isTracked) {
                        reportImpressions()
                        isTracked = true
                    }
                }
            }
        }
    }
}
