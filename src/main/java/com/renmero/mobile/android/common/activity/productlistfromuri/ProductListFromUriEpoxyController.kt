/*
 * Builds the Epoxy models for a product list screen from a ProductListFromUriState: a header
 * first, then one card per product, then alternatives carousels inserted into that same list. The
 * COMPOSE_FOP feature flag chooses between the composable card path and the ProductCardFactory
 * path, for both the cards and the carousels. Callbacks given to setCallbacks are shared by the
 * cards and the alternatives delegate. The attached RecyclerView is held only between attach and
 * detach, and it is passed only to the view-based carousel path. Callbacks should be set before
 * models are built, because most models capture the callbacks value at build time.
 */
package com.renmero.mobile.android.common.activity.productlistfromuri

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.ui.ProductAlternativesViewState
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.util.epoxy.Fop
import com.renmero.mobile.android.core.util.epoxy.GridCalculator
import com.renmero.mobile.android.core.util.epoxy.ProductListAboveGrid
import com.renmero.mobile.android.core.util.epoxy.RecyclerViewSpacingsHolder
import com.renmero.mobile.android.core.util.epoxy.TypedEpoxyControllerWithGrid
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.ui.AlternativesControllerDelegate
import com.renmero.mobile.android.lib.product.ui.ComposableFopControllerDelegate
import com.renmero.mobile.android.lib.product.ui.IAlternativesControllerDelegate
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCardFactory
import com.renmero.mobile.android.lib.product.ui.model.AlternativesViewState
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.lib.product.ui.model.ProductItemWithId
import com.renmero.mobile.android.service.analytics.events.AnalyticsProductListImpl
import com.renmero.mobile.android.service.analytics.events.ImpressionScreenName
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named

class ProductListFromUriEpoxyController @Inject constructor(
    @Named private val gridCalculator: GridCalculator,
    spacingsHolder: RecyclerViewSpacingsHolder,
    @ApplicationContext private val context: Context,
    private val productCardFactory: ProductCardFactory,
    private val isFeatureEnabled: IsFeatureEnabledUseCase,
    private val alternativesControllerDelegate: AlternativesControllerDelegate,
    composableFopControllerDelegate: ComposableFopControllerDelegate,
) : TypedEpoxyControllerWithGrid<ProductListFromUriState>(context, gridCalculator, spacingsHolder),
    IAlternativesControllerDelegate by alternativesControllerDelegate,
    ComposableFopControllerDelegate by composableFopControllerDelegate {

    /**
     * Stays null until setCallbacks runs. Models built before then keep a null reference until the
     * next rebuild. The exception is the card click lambda in createFopModels, which reads this
     * field when the click happens.
     */
    private var callbacks: ProductCallbacks? = null

    /**
     * Non-null only while the controller is attached. At any other time addAlternativesCarousel
     * gets null.
     */
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    fun setCallbacks(callbacks: ProductCallbacks) {
        this.callbacks = callbacks
        // Also hands the callbacks to the alternatives side, so the carousels react through the
        // same handlers as the cards.
        setAlternativesProductCallbacks(callbacks)
    }

    /**
     * This one instance is passed to every card and carousel, so all their analytics report the
     * PRODUCT_RANGE screen.
     */
    private val analyticsProductList = AnalyticsProductListImpl.Alternatives(screenName = ImpressionScreenName.PRODUCT_RANGE)

    override fun buildModels(data: ProductListFromUriState) {
        buildHeader()
        // Models are added in the order returned, after the header. Any carousels are already
        // placed among the cards, so nothing is reordered here.
        buildIndexedProducts(createProductPairs(data.products, data.productIds), data.alternativesViewState, data.productUIConfigs).forEach { it.addTo(this) }
    }

    private fun buildHeader() {
        // The title comes from a string resource read through the application context, not the
        // activity.
        val headerTitle = context.getString(R.string.deep_link_header)
        // The header uses the ProductListAboveGrid span type, unlike the Fop span used by product
        // cards, so the grid calculator can size it apart from the cards.
        ProductListHeaderViewModel_()
            .setProductListId()
            .setTitle(headerTitle)
            .spanSizeOverride(spanSizeCallback(ProductListAboveGrid))
            .addTo(this)
    }

    private fun buildIndexedProducts(products: List<ProductItemWithId>, alternativesViewState: AlternativesViewState, productUIConfigs: ProductUIConfigs?): List<EpoxyModel<*>> {
        // With no products the method returns no models. buildModels still adds the header, so an
        // empty result shows only the header.
        if (products.isNullOrEmpty()) return emptyList()

        // Each card's index comes from productId.position, not from its place in this list. The
        // feature flag is read again for each product.
        val models =
            products.mapIndexed { _, it ->
                if (isFeatureEnabled(FeatureFlag.COMPOSE_FOP)) {
                    // Composable card with quick add turned off. The alternatives state is looked
                    // up for this product's id.
                    createComposableFopEpoxyModel(
                        index = it.productId.position,
                        product = it.productItem,
                        productAlternativesViewState = getOosaStateForProduct(it.productId, alternativesViewState),
                        isQuickAddEnabled = false,
                        quickAddCallbacks = null,
                        uiConfigs = productUIConfigs,
                        productId = it.productId,
                        productGridCallbacks = callbacks,
                        analyticsProductList = analyticsProductList,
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
                    // View-based card built through the factory. It takes the same per-product
                    // alternatives state as the composable path.
                    createFopModels(
                        index = it.productId.position,
                        product = it.productItem,
                        productId = it.productId,
                        productCardFactory = productCardFactory,
                        oosaState = getOosaStateForProduct(it.productId, alternativesViewState),
                        productUIConfigs = productUIConfigs,
                    )
                }
            }.toMutableList<EpoxyModel<*>>()

        // Alternatives carousels are inserted into the same model list
        if (isFeatureEnabled(FeatureFlag.COMPOSE_FOP)) {
            // Carousel models are inserted into models in place, which is why the list was made
            // mutable above.
            addComposableAlternativesCarouselEpoxyModel(
                spanCount = spanCount,
                productItems = products,
                productModels = models,
                alternativesViewState = alternativesViewState,
                productCallbacks = callbacks,
                productUIConfigs = productUIConfigs,
                isEligibleForQuickAdd = false,
                analyticsProductList = analyticsProductList,
            )
        } else {
            // The view-based carousel also takes the RecyclerView, which is null if the controller
            // is not attached.
            addAlternativesCarousel(
                spanCount = spanCount,
                productItems = products,
                alternativesViewState = alternativesViewState,
                isEligibleForQuickAdd = false,
                productModels = models,
                recyclerView = recyclerView,
                callbacks = callbacks,
                analyticsProductList = analyticsProductList,
                productUIConfigs = productUIConfigs,
            )
        }
        // The list now holds the product cards plus any carousels that were inserted among them.
        return models
    }

    /**
     * The click handler reads callbacks when the click happens and passes along the product, its
     * index and the clicked id. The card is marked discounted whenever referencePriceForDiscount
     * is present. Adding the index to the id keeps ids distinct when the same product appears
     * twice, for example "X-0" and "X-3".
     */
    private fun createFopModels(
        index: Int,
        product: ProductItem,
        productId: ProductId,
        productCardFactory: ProductCardFactory,
        oosaState: ProductAlternativesViewState?,
        productUIConfigs: ProductUIConfigs?,
    ): EpoxyModel<*> = productCardFactory.createProductCard(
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
        isQuickAddEnabled = false,
        quickAddCallbacks = null,
        analyticsProductList = analyticsProductList,
        isPriceDiscounted = product.referencePriceForDiscount != null,
        analyticsSource = null,
        margins = null,
        uiConfigs = productUIConfigs,
        banner = null,
    )
        // The model id combines the product id with its position in the list
        .id("${product.retailerProductId}-$index")

    private fun EpoxyModel<*>.getModelPosition() = adapter.getModelPosition(this)
}
