/*
 * Turns a ShopInShopState into Epoxy models for a grid list: a loading row, an error view chosen
 * by exception type, or the page content. For a successful page it renders the component sections
 * first, adds a spacer only when there are sections, then pairs each product with its id and
 * builds one card per product. The isComposeFopEnabled flag picks between Compose-based cards and
 * factory-built cards, and the matching alternatives carousel. Card and carousel building comes
 * from the two delegated interfaces. The callbacks object is passed into sections and cards as
 * each build runs, so setCallbacks should be called before the first state is set.
 */
package com.renmero.mobile.android.feature.shopinshop.ui

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyModel
import com.renmero.mobile.android.core.common.domain.model.OfflineException
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.shopinshop.ShopInShopPage
import com.renmero.mobile.android.core.common.ui.ProductAlternativesViewState
import com.renmero.mobile.android.core.ui.LoadingEpoxyViewModel_
import com.renmero.mobile.android.core.ui.SpaceModel_
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrErrorStateViewModel_
import com.renmero.mobile.android.core.util.epoxy.Fop
import com.renmero.mobile.android.core.util.epoxy.GridCalculator
import com.renmero.mobile.android.core.util.epoxy.RecyclerViewSpacingsHolder
import com.renmero.mobile.android.core.util.epoxy.TypedEpoxyControllerWithGrid
import com.renmero.mobile.android.core.util.epoxy.shopinshop.ComponentPresentationMapper
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.NotFoundException
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.ui.AlternativesControllerDelegate
import com.renmero.mobile.android.lib.product.ui.ComposableFopControllerDelegate
import com.renmero.mobile.android.lib.product.ui.IAlternativesControllerDelegate
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCardFactory
import com.renmero.mobile.android.lib.product.ui.model.AlternativesViewState
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.lib.product.ui.model.ProductItemWithId
import com.renmero.mobile.android.lib.shopinshop.util.ComponentCallbacks
import com.renmero.mobile.android.lib.shopinshop.util.renderShopInShopSections
import com.renmero.mobile.android.service.analytics.events.AnalyticsProductListImpl
import com.renmero.mobile.android.service.analytics.events.ImpressionScreenName
import com.renmero.mobile.android.service.analytics.events.ImpressionScreenSection
import com.renmero.mobile.core.basket.domain.model.QuickAddCallbacks
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named

/**
 * gridCalculator is kept for section rendering as well as passed to the base class; spacingsHolder
 * goes only to the base class and is read back from it for the error view margin.
 */
class ShopInShopController @Inject constructor(
    @param:Named private val gridCalculator: GridCalculator,
    spacingsHolder: RecyclerViewSpacingsHolder,
    @param:ApplicationContext val context: Context,
    private val productCardFactory: ProductCardFactory,
    private val presentationMapper: ComponentPresentationMapper,
    private val alternativesControllerDelegate: AlternativesControllerDelegate,
    composableFopControllerDelegate: ComposableFopControllerDelegate,
) : TypedEpoxyControllerWithGrid<ShopInShopState>(context, gridCalculator, spacingsHolder),
    ComposableFopControllerDelegate by composableFopControllerDelegate,
    IAlternativesControllerDelegate by alternativesControllerDelegate {

    /**
     * Null until setCallbacks runs; every use is a safe call, so card clicks and error buttons do
     * nothing while it is null.
     */
    private var callbacks: Callbacks? = null
    /**
     * Passed unchanged into every card and carousel; a null value is forwarded as null.
     */
    var quickAddCallback: QuickAddCallbacks? = null
    /**
     * Stays null until the controller is attached; only the non-Compose alternatives carousel
     * receives it.
     */
    private var recyclerView: androidx.recyclerview.widget.RecyclerView? = null

    /**
     * Exactly one of the three builders runs per state, so a loading, error and content view never
     * appear together.
     */
    override fun buildModels(state: ShopInShopState) {
        when (state) {
            is ShopInShopState.Loading -> buildLoadingView()
            is ShopInShopState.Error -> buildErrorModel(state.throwable)
            is ShopInShopState.Success -> buildSuccessModel(state)
        }
    }

    // region Callbacks assignments
    override fun onAttachedToRecyclerView(recyclerView: androidx.recyclerview.widget.RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Stored so the non-Compose alternatives carousel built later can be given the list it
        // lives in.
        this.recyclerView = recyclerView
    }

    fun setCallbacks(callbacks: Callbacks) {
        this.callbacks = callbacks
        // The same object is also handed to the alternatives delegate, so clicks inside the
        // carousels reach the same listener as the cards do.
        this.setAlternativesProductCallbacks(callbacks)
    }
    // endregion

    private fun buildLoadingView() {
        // The fixed id keeps the loading row stable across repeated loading builds.
        LoadingEpoxyViewModel_().id("loading_state_view").addTo(this)
    }

    private fun buildErrorModel(error: Throwable?) {
        // OfflineException is matched first and NotFoundException second; any other throwable, and
        // a null error, falls to the generic view. Offline and generic errors both retry, while
        // the 404 button calls onNotFoundClicked instead.
        when (error) {
            is OfflineException -> buildEmptyOrErrorStateView(
                title = res.R.string.error_state_no_internet_title,
                content = res.R.string.error_state_no_internet_content,
                icon = res.R.drawable.icon_watermelon_offline_view,
                buttonText = res.R.string.action_refresh,
                btnClickListener = { callbacks?.onRetryClicked() },
            )

            is NotFoundException -> buildEmptyOrErrorStateView(
                title = res.R.string.generic_error_404_title,
                content = res.R.string.generic_error_404_message,
                icon = res.R.drawable.icon_watermelon_404_view,
                buttonText = res.R.string.generic_error_404_btn_text,
                btnClickListener = { callbacks?.onNotFoundClicked() },
            )

            else -> buildEmptyOrErrorStateView(
                title = res.R.string.empty_error_state_title,
                content = res.R.string.generic_retry_error_message,
                icon = res.R.drawable.icon_sad_watermelon_view,
                buttonText = res.R.string.action_refresh,
                btnClickListener = { callbacks?.onRetryClicked() },
            )
        }
    }

    /**
     * Adds a single model with a fixed id; the listener defaults to a no-op when none is given.
     */
    private fun buildEmptyOrErrorStateView(
        @StringRes title: Int,
        @StringRes content: Int,
        @DrawableRes icon: Int,
        @StringRes buttonText: Int,
        btnClickListener: () -> Unit = {},
    ) = add(
        EmptyOrErrorStateViewModel_().apply {
            id("error_state_view-shop-in-shop")
            setIcon(icon)
            setTitleRes(title)
            setContentRes(content)
            setButtonText(buttonText)
            // The lambda is wrapped in a View.OnClickListener, and callbacks is read only when the
            // button is pressed, not when the model is built.
            setButtonClickListener(View.OnClickListener { btnClickListener() })
            setSideMargin(2131166353)
            // The top margin reuses the paddingTop held by the base controller's spacing holder.
            setExistingTopMargin(this@ShopInShopController.spacingsHolder.paddingTop)
        },
    )

    /**
     * Unpacks the Success fields into the private overload; the page, ids and flags are passed
     * through unchanged.
     */
    private fun buildSuccessModel(data: ShopInShopState.Success) {
        buildModels(
            data.shopInShopPage,
            data.isEligibleForQuickAdd,
            data.alternativesViewState,
            data.productIds,
            data.productUIConfigs,
            data.isComposeFopEnabled,
        )
    }

    /**
     * Models are added in a fixed order: sections, then an optional spacer, then product cards.
     * For example, a page with 2 sections and 5 products gives the section models, one spacer and
     * the models for 5 cards plus whatever the carousel helpers add.
     */
    private fun buildModels(
        categoryProducts: ShopInShopPage,
        isEligibleForQuickAdd: Boolean,
        alternativesViewState: AlternativesViewState,
        productIds: List<ProductId>,
        productUIConfigs: ProductUIConfigs?,
        isComposeFopEnabled: Boolean,
    ) {
        // The callbacks value is passed as it stands at build time, so sections built while it is
        // null get no listener.
        renderShopInShopSections(
            gridCalculator = gridCalculator,
            context = context,
            sections = categoryProducts.componentsSections,
            shopInShopId = categoryProducts.id,
            presentationMapper = presentationMapper,
            callbacks = callbacks,
        )

        // Add a separator after Components
        if (categoryProducts.componentsSections.isNotEmpty()) {
            // The fixed id and the isNotEmpty check mean there is at most one spacer per build and
            // none for a page without sections; its height comes from the ktx_spacing_s_12
            // dimension.
            SpaceModel_()
                .id("sis-section-seperator")
                .height(Pair(0, context.resources.getDimension(res.R.dimen.ktx_spacing_s_12)))
                .addTo(this)
        }

        // Products are built after the sections, so cards always follow the components in the
        // list.
        categoryProducts.products.buildProductCards(
            isEligibleForQuickAdd,
            alternativesViewState,
            productIds = productIds,
            productUIConfigs = productUIConfigs,
            isComposeFopEnabled = isComposeFopEnabled,
        )
    }

    private fun List<ProductItem>.buildProductCards(
        isEligibleForQuickAdd: Boolean,
        alternativesViewState: AlternativesViewState,
        productIds: List<ProductId>,
        productUIConfigs: ProductUIConfigs?,
        isComposeFopEnabled: Boolean,
    ) {
        // createProductPairs comes from the delegated interface and joins the products with
        // productIds; the resulting models are added to this controller in the order returned.
        createProductPairs(this, productIds).buildIndexedProducts(
            isEligibleForQuickAdd = isEligibleForQuickAdd,
            alternativesViewState = alternativesViewState,
            productUIConfigs = productUIConfigs,
            isComposeFopEnabled = isComposeFopEnabled,
        ).forEach { it.addTo(this@ShopInShopController) }
    }

    private fun List<ProductItemWithId>.buildIndexedProducts(
        isEligibleForQuickAdd: Boolean,
        alternativesViewState: AlternativesViewState,
        productUIConfigs: ProductUIConfigs?,
        isComposeFopEnabled: Boolean,
    ): List<EpoxyModel<*>> {
        // An empty product list adds neither cards nor a carousel.
        if (isEmpty()) {
            return emptyList()
        }
        // The span count is read once and shared by the carousel call below.
        val spanCount = getSpanCount()
        // The card index comes from the product id, not from the position in this list
        val epoxyModels = map { (productId, productItem) ->
            createFopModel(
                productId.position,
                productItem,
                productId,
                productCardFactory,
                isEligibleForQuickAdd,
                getOosaStateForProduct(productId, alternativesViewState),
                productUIConfigs = productUIConfigs,
                isComposeFopEnabled = isComposeFopEnabled,
            )
        }.toMutableList()
        // Carousel impressions are labelled Alternatives for SHOP_IN_SHOP, while cards use
        // Sectioned with section OTHER.
        val analyticsImpression =
            AnalyticsProductListImpl.Alternatives(ImpressionScreenName.SHOP_IN_SHOP)
        // The same flag chooses the card type in createFopModel, so Compose cards are always
        // paired with the Compose carousel and factory cards with the classic one.
        if (isComposeFopEnabled) {
            // The carousel helpers receive the mutable model list itself, so anything they do to
            // it shows up in the list returned below.
            addComposableAlternativesCarouselEpoxyModel(
                spanCount,
                this,
                productModels = epoxyModels,
                alternativesViewState = alternativesViewState,
                productCallbacks = callbacks,
                quickAddClickCallbacks = quickAddCallback,
                productUIConfigs = productUIConfigs,
                isEligibleForQuickAdd = isEligibleForQuickAdd,
                analyticsProductList = analyticsImpression,
            )
        } else {
            addAlternativesCarousel(
                spanCount = spanCount,
                productItems = this,
                alternativesViewState = alternativesViewState,
                isEligibleForQuickAdd = isEligibleForQuickAdd,
                productModels = epoxyModels,
                recyclerView = recyclerView,
                callbacks = callbacks,
                analyticsProductList = analyticsImpression,
                quickAddClick = quickAddCallback,
                productUIConfigs = productUIConfigs,
            )
        }
        // The list is returned only after the carousel helper has run, so the caller adds what the
        // helper left in it.
        return epoxyModels
    }

    /**
     * index is productId.position, not the position in the list; a product whose id has position 7
     * reports 7 in clicks and in its model id, even if it is the first item here.
     */
    private fun createFopModel(
        index: Int,
        product: ProductItem,
        productId: ProductId,
        productCardFactory: ProductCardFactory,
        isEligibleForQuickAdd: Boolean,
        oosaState: ProductAlternativesViewState,
        productUIConfigs: ProductUIConfigs?,
        isComposeFopEnabled: Boolean,
    ) = if (isComposeFopEnabled) {
        // The Compose path sets only the inputs this screen uses; the rest are passed as null or
        // false, and the span size comes from the Fop grid rule.
        createComposableFopEpoxyModel(
            index = index,
            product = product,
            productAlternativesViewState = oosaState,
            isQuickAddEnabled = isEligibleForQuickAdd,
            quickAddCallbacks = quickAddCallback,
            uiConfigs = productUIConfigs,
            productId = productId,
            productGridCallbacks = callbacks,
            analyticsProductList = AnalyticsProductListImpl.Sectioned(
                ImpressionScreenName.SHOP_IN_SHOP,
                ImpressionScreenSection.OTHER,
            ),
            quickAddAccessLabel = null,
            quickAddAccessLabelWithPrice = null,
            spanSizeOverride = spanSizeCallback(Fop),
            maxValue = null,
            substituteStatus = null,
            arlSource = null,
            disableForSlotBookedEvent = false,
            deliveryFrequency = null,
            isSubstituteProduct = false,
            checkoutWalkInfo = null,
            skuImageAdsVariant = false,
        )
    } else {
        // The factory path marks a card as discounted when referencePriceForDiscount is non-null
        // and as restricted from timeRestricted. Its id joins retailer id, index and featured
        // flag: retailer id abc at index 3 with isFeatured true gives abc-3-true, so the same
        // product at another index or with another featured flag gets a distinct id.
        productCardFactory.createProductCard(
            productItem = product,
            productId = productId,
            onItemClicked = { id -> callbacks?.onProductCardClicked(product, index, id) },
            onItemLongClicked = {},
            position = index,
            callbacks = callbacks,
            spanSizeOverrideCallback = spanSizeCallback(Fop),
            isSelectable = false,
            productTag = null,
            substituteStatus = null,
            substituteId = null,
            isFocusable = null,
            isRestricted = product.timeRestricted,
            restrictionText = null,
            checkoutWalkInfo = null,
            alternativesViewState = oosaState,
            alternativesLabel = null,
            orderQuantity = null,
            isAlternativesVisible = true,
            isQuickAddEnabled = isEligibleForQuickAdd,
            quickAddCallbacks = quickAddCallback,
            analyticsProductList = AnalyticsProductListImpl.Sectioned(
                ImpressionScreenName.SHOP_IN_SHOP,
                ImpressionScreenSection.OTHER,
            ),
            isPriceDiscounted = product.referencePriceForDiscount != null,
            analyticsSource = null,
            margins = null,
            uiConfigs = productUIConfigs,
            banner = null,
        ).id("${product.retailerProductId}-$index-${product.isFeatured}")
    }

    /**
     * One listener serves card clicks, component sections and both error buttons, and is also what
     * setCallbacks passes to the alternatives delegate.
     */
    interface Callbacks : ProductCallbacks, ComponentCallbacks {
        /**
         * Called from the offline view and the generic error view.
         */
        fun onRetryClicked()
        /**
         * Called only from the 404 view.
         */
        fun onNotFoundClicked()
    }
}
