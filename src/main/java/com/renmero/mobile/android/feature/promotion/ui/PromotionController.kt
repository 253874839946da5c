/*
 * Turns a successful promotion screen state into Epoxy models for a product grid. On each build,
 * every item group's products are flattened and paired by position with the state's product ids. A
 * bundle page gets a plain product list. Any other page gets a sort bar and group headers placed
 * before each group's first product. An alternatives carousel is added either way, and a pharmacy
 * badge is added when any product exists. After each build, a listener compares the model count
 * with the last one and fires `onModelsCountChanged` when it differs.
 */
package com.renmero.mobile.android.feature.promotion.ui

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import com.renmero.mobile.android.core.common.domain.SortOption
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductList
import com.renmero.mobile.android.core.common.ui.Margins
import com.renmero.mobile.android.core.common.ui.ProductAlternativesViewState
import com.renmero.mobile.android.core.common.ui.epoxy.pharmacyBadgeEpoxyView
import com.renmero.mobile.android.core.common.ui.paging.emptySpaceView
import com.renmero.mobile.android.core.common.ui.pharmacybadge.PharmacyBadgeResourceMapper
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.ui.salt.badge.QuantityBadgeVariant
import com.renmero.mobile.android.core.ui.salt.divider.saltDividerView
import com.renmero.mobile.android.core.util.epoxy.Fop
import com.renmero.mobile.android.core.util.epoxy.GridCalculator
import com.renmero.mobile.android.lib.filters.ui.SortAndFilterCallbacks
import com.renmero.mobile.android.lib.filters.ui.SortAndFilterComposeModel
import com.renmero.mobile.android.lib.filters.ui.SortAndFilterState
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.ui.AlternativesControllerDelegate
import com.renmero.mobile.android.lib.product.ui.ComposableFopControllerDelegate
import com.renmero.mobile.android.lib.product.ui.IAlternativesControllerDelegate
import com.renmero.mobile.android.lib.product.ui.epoxy.IModelTypeResolver
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCardFactory
import com.renmero.mobile.android.lib.product.ui.model.AlternativesViewState
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.lib.product.ui.model.ProductItemWithId
import com.renmero.mobile.android.lib.promotion.domain.Promotion
import com.renmero.mobile.android.lib.promotion.domain.PromotionPageType
import com.renmero.mobile.android.service.analytics.events.AnalyticsProductListImpl
import com.renmero.mobile.android.service.analytics.events.ImpressionScreenName
import com.renmero.mobile.android.service.analytics.events.ImpressionScreenSection
import com.renmero.mobile.core.basket.domain.model.QuickAddCallbacks
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import kotlin.math.max

/**
 * Grid sizing comes from the delegated `GridCalculator`. Composable product cards come from the
 * delegated `ComposableFopControllerDelegate`. Every `IAlternativesControllerDelegate` member is
 * forwarded by hand to `alternativesControllerDelegate`, so the carousel logic lives outside this
 * class.
 */
@SuppressWarnings("LongParameterList")
class PromotionController @Inject constructor(
    private val comboPromotionPresentationMapper: ComboPromotionPresentationMapper,
    private val pharmacyBadgeResourceMapper: PharmacyBadgeResourceMapper,
    @ApplicationContext private val context: Context,
    @Named private val gridCalculator: GridCalculator,
    private val productCardFactory: ProductCardFactory,
    private val isFeatureEnabled: IsFeatureEnabledUseCase,
    private val alternativesControllerDelegate: AlternativesControllerDelegate,
    private val modelTypeResolver: IModelTypeResolver,
    composableFopControllerDelegate: ComposableFopControllerDelegate,
) : TypedEpoxyController<PromotionViewState.State.Success>(),
    GridCalculator by gridCalculator,
    ComposableFopControllerDelegate by composableFopControllerDelegate,
    IAlternativesControllerDelegate {

    /**
     * One host object serves as product card, quick add and sort/filter callbacks, so
     * `setCallbacks` can pass the same instance to every model and to the alternatives delegate.
     */
    interface Callbacks : ProductCallbacks, QuickAddCallbacks, SortAndFilterCallbacks

    /**
     * Invoked only when a finished build's model count differs from the previous build's count,
     * not on every build.
     */
    var onModelsCountChanged: (() -> Unit)? = null

    /**
     * Null until `setCallbacks` runs. Models built before that receive null callbacks and do not
     * react to taps.
     */
    private var callbacks: Callbacks? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Assigned at the start of every `buildModels` call, before any product card reads it. Reading
     * it before the first build throws.
     */
    private lateinit var analyticsProductList: AnalyticsProductList
    /**
     * Starts at 0, so a first build that yields no models does not fire `onModelsCountChanged`.
     */
    private var lastBuiltModelsCount: Int = 0

    /**
     * Registered once, so the count check runs after every model build, including rebuilds from a
     * new state.
     */
    init {
        addModelBuildListener {
            onModelsBuilt()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // The span count has to be set before the layout manager is created from it. Carousels and
        // span size callbacks also read `spanCount` later, during builds.
        spanCount = columnCount
        recyclerView.layoutManager = FixedForAppBarLayoutManager(context, spanCount)
        super.onAttachedToRecyclerView(recyclerView)
        // Kept so the classic alternatives carousel can be given the attached list. It is null
        // while detached.
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Drops the reference so a detached RecyclerView is not held past its lifetime.
        this.recyclerView = null
    }

    /**
     * Rebuilds every model from the state each time it changes.
     */
    override fun buildModels(state: PromotionViewState.State.Success) {
        val promotion = state.promotion
        setAnalyticsProductList(promotion.promotionType)
        val itemGroups = promotion.itemGroups
        val items = mutableListOf<ProductItem>()
        // Groups are flattened in order, so a product's index in `items` equals its group offset
        // plus its index inside the group.
        itemGroups.forEach { itemGroup -> items.addAll(itemGroup.items) }
        // `productIds` must have at least as many entries as there are flattened items, or this
        // throws. For example, groups of 2 and 3 items need 5 ids, and the fourth product (index
        // 3) gets `productIds[3]`.
        val products = items.mapIndexed { index, product -> ProductItemWithId(state.productIds[index], product) }

        // A bundle page shows neither a sort bar nor group headers. Every other page type goes
        // through the grouped layout.
        if (promotion.promotionPageType == PromotionPageType.Bundle) {
            buildBundle(products, state.alternativesViewState, state.sortOptionId, state.productUIConfigs, state.isQuickAddEnabled)
        } else {
            buildMultiGroup(promotion, products, state.alternativesViewState, state.sortOptionId, state.productUIConfigs, state.isQuickAddEnabled)
        }

        // The legal divider and badge appear only when at least one group has items and the mapper
        // reports a badge resource.
        val hasAnyProduct = itemGroups.any { it.items.isNotEmpty() }
        if (hasAnyProduct && pharmacyBadgeResourceMapper.hasBadgeResource()) {
            saltDividerView {
                id("legalSeparator")
                setMargins(Margins(2131166353, 2131166357))
            }

            pharmacyBadgeEpoxyView {
                setDefaultId()
                // A tap on the badge is routed to `onAlternativesRequested`, and it is ignored
                // while callbacks are unset.
                setClickListener { _ -> this@PromotionController.callbacks?.onAlternativesRequested() }
            }
        }
    }

    private fun buildBundle(
        products: List<ProductItemWithId>,
        alternativesViewState: AlternativesViewState,
        selectedSortId: String?,
        productUIConfigs: ProductUIConfigs?,
        isQuickAddEnabled: Boolean,
    ) {
        // No product groups are passed, so the carousel delegate receives null groups for bundle
        // pages.
        buildIndexedProducts(products, alternativesViewState = alternativesViewState, selectedSortId = selectedSortId, productUIConfigs = productUIConfigs, isQuickAddEnabled = isQuickAddEnabled).forEach { it.addTo(this) }
    }

    private fun buildMultiGroup(
        promotion: Promotion,
        products: List<ProductItemWithId>,
        alternativesViewState: AlternativesViewState,
        selectedSortId: String?,
        productUIConfigs: ProductUIConfigs?,
        isQuickAddEnabled: Boolean,
    ) {
        // Added before any product model, so the sort bar is always the first model of a grouped
        // page.
        buildSortView(promotion.sortOptions, showSmallerButtons())

        val itemGroups = promotion.itemGroups

        // The groups passed here include empty groups, as empty lists. The header map built next
        // leaves them out.
        val allModels = buildIndexedProducts(
            products = products,
            productGroups = getProductGroups(itemGroups, products),
            alternativesViewState = alternativesViewState,
            selectedSortId = selectedSortId,
            productUIConfigs = productUIConfigs,
            isQuickAddEnabled = isQuickAddEnabled,
        )
        val groupsMap = getGroupsMap(itemGroups, products)

        // Models keep product order, and only a group's first product is a key in `groupsMap`, so
        // each header lands just before its group. For example, with groups of sizes 2 and 3, a
        // header precedes model 0 and another precedes model 2.
        allModels.forEach {
            val groupWithIndex = groupsMap[modelTypeResolver.resolveProductId(it)]
            // Coupon promotions never get group headers, even when a product starts a group.
            if (promotion.promotionType != PromotionType.COUPON && groupWithIndex != null) {
                buildGroupHeader(groupWithIndex.index, groupWithIndex.value)
            }
            it.addTo(this)
        }
    }

    /**
     * Builds product models and has the carousel added, but returns the models unadded. Callers
     * add them with `addTo`, which lets the grouped path slot headers in between.
     */
    private fun buildIndexedProducts(
        products: List<ProductItemWithId>,
        productGroups: List<List<ProductId>>? = null,
        alternativesViewState: AlternativesViewState,
        selectedSortId: String?,
        productUIConfigs: ProductUIConfigs?,
        isQuickAddEnabled: Boolean,
    ): List<EpoxyModel<*>> {
        // With no products, no carousel is added either.
        if (products.isEmpty()) {
            return emptyList()
        }

        val productModels = buildProductModels(
            products = products,
            selectedSortId = selectedSortId,
            alternativesViewState = alternativesViewState,
            productUIConfigs = productUIConfigs,
            isQuickAddEnabled = isQuickAddEnabled,
        )

        // The same flag also decides the card type in `createFopView`, so cards and carousel
        // always come from the same path.
        if(isFeatureEnabled(FeatureFlag.COMPOSE_FOP)) {
            addComposableAlternativesCarouselEpoxyModel(
                spanCount = spanCount,
                productItems = products,
                itemGroups = productGroups,
                productModels = productModels,
                alternativesViewState = alternativesViewState,
                productCallbacks = callbacks,
                quickAddClickCallbacks = callbacks,
                productUIConfigs = productUIConfigs,
                isEligibleForQuickAdd = isQuickAddEnabled,
                analyticsProductList = analyticsProductList,
            )
        } else {
            addAlternativesCarousel(
                spanCount = spanCount,
                productItems = products,
                itemGroups = productGroups,
                alternativesViewState = alternativesViewState,
                isEligibleForQuickAdd = isQuickAddEnabled,
                productModels = productModels,
                recyclerView = recyclerView,
                callbacks = callbacks,
                analyticsProductList = AnalyticsProductListImpl.Alternatives(
                    screenName = ImpressionScreenName.OFFERS,
                ),
                quickAddClick = callbacks,
                productUIConfigs = productUIConfigs,
            )
        }

        return productModels
    }

    // Maps the first product of each non-empty group to that group and its index
    private fun getGroupsMap(
        itemGroups: List<Promotion.ItemGroup>,
        productsWithIds: List<ProductItemWithId>,
    ): Map<ProductId, IndexedValue<Promotion.ItemGroup>> {
        val groupsMap = mutableMapOf<ProductId, IndexedValue<Promotion.ItemGroup>>()
        // `offset` is the flattened index of the current group's first product. It advances by
        // each group's size.
        var offset = 0
        // Empty groups are filtered out before indexing, so the index counts only non-empty
        // groups. For sizes [2, 0, 3], the keys are the ids at positions 0 and 2, with indexes 0
        // and 1.
        itemGroups.filter { it.items.isNotEmpty() }
            .withIndex()
            .forEach { (index, group) ->
                groupsMap[productsWithIds[offset].productId] = IndexedValue(index, group)
                offset += group.items.size
            }
        return groupsMap
    }

    /**
     * Returns one list of product ids per item group, in group order and including empty groups.
     * `productsWithIds` must cover every item, or the lookup throws.
     */
    private fun getProductGroups(
        itemGroups: List<Promotion.ItemGroup>,
        productsWithIds: List<ProductItemWithId>,
    ): List<List<ProductId>> {
        val groups = mutableListOf<List<ProductId>>()
        var offset = 0
        itemGroups.forEach { group ->
            val productsGroup = mutableListOf<ProductId>()
            group.items.forEach { _ ->
                productsGroup.add(productsWithIds[offset].productId)
                offset++
            }
            groups.add(productsGroup)
        }
        return groups
    }

    @SuppressWarnings("MagicNumber")
    private fun buildGroupHeader(index: Int, itemGroup: Promotion.ItemGroup) {
        promotionGroupTitleView {
            // The id holds the group index and item count, so a group whose size changes gets a
            // new header model.
            id("promotion-title-$index-${itemGroup.items.size}")

            val resources = context.resources
            // Sums each item's basket quantity across the group.
            val currentQuantity = itemGroup.items.fold(0) { acc, item -> acc + item.basketInfo.itemQuantity }
            val requiredQuantity = itemGroup.requiredQuantity
            // Clamped at zero, so over-filling a group still counts as satisfied. For example,
            // with a requirement of 3 and 1 in the basket, 2 are left. With 4 in the basket, 0 are
            // left and the group is satisfied.
            val productsLeft = max(requiredQuantity - currentQuantity, 0)
            val isComboSatisfied = productsLeft == 0

            // A satisfied group shows the selected text pluralised by the required quantity.
            // Otherwise the text is pluralised by the products left, and the group's name is used
            // when it has one.
            val groupTitle = when {
                isComboSatisfied -> resources.getQuantityString(R.plurals.combo_group_selected, requiredQuantity, requiredQuantity)
                itemGroup.displayName != null -> resources.getQuantityString(R.plurals.combo_group_products_left_with_group_name, productsLeft, itemGroup.displayName, productsLeft)
                else -> resources.getQuantityString(R.plurals.combo_group_products_left, productsLeft, productsLeft)
            }

            bindTitle(
                ComboPromotionTitle(
                    titleText = groupTitle,
                    showTick = isComboSatisfied,
                ),
            )
        }
    }

    /**
     * Returns a mutable list because both carousel methods take `MutableList` models. Each card's
     * position comes from its `ProductId`, not from its index in `products`.
     */
    private fun buildProductModels(
        products: List<ProductItemWithId>,
        selectedSortId: String?,
        alternativesViewState: AlternativesViewState,
        productUIConfigs: ProductUIConfigs?,
        isQuickAddEnabled: Boolean,
    ): MutableList<EpoxyModel<*>> = products.map { (productId, product) ->
        createFopView(
            product = product,
            productId = productId,
            position = productId.position,
            selectedSortOptionId = selectedSortId,
            productCardFactory = productCardFactory,
            oosaState = getOosaStateForProduct(productId, alternativesViewState),
            productUIConfigs = productUIConfigs,
            isQuickAddEnabled = isQuickAddEnabled,
        )
    }.toMutableList()

    private fun buildSortView(
        sortOptions: List<SortOption>,
        smallerButtons: Boolean,
    ) {
        // Filters are always hidden here, and the sort button shows only when the promotion has
        // sort options.
        val sortAndFilterModel = SortAndFilterComposeModel(
            callbacks = callbacks,
            state = SortAndFilterState(
                showSortOptions = sortOptions.isNotEmpty(),
                showFilters = false,
                smallerButtons = smallerButtons,
                filterBadgeVariant = if (isFeatureEnabled(FeatureFlag.FILTERS_UX_UPDATES)) QuantityBadgeVariant.Secondary.instance else QuantityBadgeVariant.Action.instance,
            ),
        )

        // A fixed id, so rebuilds reuse the same sort bar model.
        sortAndFilterModel.id("sort_and_filter")
        add(sortAndFilterModel)

        // Adds `spanCount - 1` empty space views after the sort bar, each with an id unique by
        // index. With 2 columns this adds one, and with 1 column none.
        for (i in 1 until spanCount) {
            emptySpaceView {
                withId("space_$i")
            }
        }
    }

    private fun setAnalyticsProductList(promotionType: PromotionType) {
        // Coupon promotions report under the coupon details screen. Every other type reports under
        // the offers screen, both in the `OTHER` section.
        analyticsProductList = when (promotionType) {
            PromotionType.COUPON -> AnalyticsProductListImpl.Sectioned(
                screenName = ImpressionScreenName.COUPON_DETAILS,
                screenSection = ImpressionScreenSection.OTHER,
            )
            else -> AnalyticsProductListImpl.Sectioned(
                screenName = ImpressionScreenName.OFFERS,
                screenSection = ImpressionScreenSection.OTHER,
            )
        }
    }

    private fun showSmallerButtons() = isFeatureEnabled(FeatureFlag.SMP_REDUCE_SORT_FILTER)

    /**
     * Also hands the callbacks to the alternatives delegate. Call this before states arrive so
     * built models are not left with null callbacks.
     */
    fun setCallbacks(callbacks: Callbacks) {
        this.callbacks = callbacks
        setAlternativesProductCallbacks(callbacks)
    }

    private fun onModelsBuilt() {
        // Counts the models the adapter holds after the build, which includes headers, sort bar,
        // spacers and badge.
        val newModelsCount = adapter.copyOfModels.size

        if (lastBuiltModelsCount != newModelsCount) {
            lastBuiltModelsCount = newModelsCount
            onModelsCountChanged?.invoke()
        }
    }

    /**
     * Passes every argument unchanged to the injected delegate.
     */
    override fun addAlternativesCarousel(
        spanCount: Int,
        productItems: List<ProductItemWithId>,
        itemGroups: List<List<ProductId>>?,
        alternativesViewState: AlternativesViewState,
        isEligibleForQuickAdd: Boolean,
        productModels: MutableList<EpoxyModel<*>>,
        recyclerView: RecyclerView?,
        callbacks: ProductCallbacks?,
        analyticsProductList: AnalyticsProductList,
        quickAddClick: QuickAddCallbacks?,
        productUIConfigs: ProductUIConfigs?,
    ) = alternativesControllerDelegate.addAlternativesCarousel(
        spanCount,
        productItems,
        itemGroups,
        alternativesViewState,
        isEligibleForQuickAdd,
        productModels,
        recyclerView,
        callbacks,
        analyticsProductList,
        quickAddClick,
        productUIConfigs,
    )

    override fun setAlternativesProductCallbacks(callbacks: ProductCallbacks?) =
        alternativesControllerDelegate.setAlternativesProductCallbacks(callbacks)

    override fun createProductPairs(
        products: List<ProductItem>,
        productIds: List<ProductId>,
    ): List<ProductItemWithId> = alternativesControllerDelegate.createProductPairs(products, productIds)

    override fun addComposableAlternativesCarouselEpoxyModel(
        spanCount: Int,
        productItems: List<ProductItemWithId>,
        itemGroups: List<List<ProductId>>?,
        productModels: MutableList<EpoxyModel<*>>,
        alternativesViewState: AlternativesViewState,
        productCallbacks: ProductCallbacks?,
        quickAddClickCallbacks: QuickAddCallbacks?,
        productUIConfigs: ProductUIConfigs?,
        isEligibleForQuickAdd: Boolean,
        analyticsProductList: AnalyticsProductList
    ): List<EpoxyModel<*>> = alternativesControllerDelegate.addComposableAlternativesCarouselEpoxyModel(
        spanCount,
        productItems,
        itemGroups,
        productModels,
        alternativesViewState,
        productCallbacks,
        quickAddClickCallbacks,
        productUIConfigs,
        isEligibleForQuickAdd,
        analyticsProductList,
    )

    /**
     * May return null, and `createFopView` handles that differently per card type.
     */
    override fun getOosaStateForProduct(productId: ProductId, alternativesViewState: AlternativesViewState): ProductAlternativesViewState =
        alternativesControllerDelegate.getOosaStateForProduct(productId, alternativesViewState)

    private fun createFopView(
        product: ProductItem,
        productId: ProductId,
        position: Int,
        selectedSortOptionId: String?,
        productCardFactory: ProductCardFactory,
        oosaState: ProductAlternativesViewState?,
        productUIConfigs: ProductUIConfigs?,
        isQuickAddEnabled: Boolean,
    ): EpoxyModel<*> {
        // When no alternatives state exists, composable cards fall back to
        // `NOT_DISPLAYING_ALTERNATIVES`, while classic cards receive the null as is.
        return if (isFeatureEnabled(FeatureFlag.COMPOSE_FOP)) {
            createComposableFopEpoxyModel(
                index = position,
                product = product,
                productAlternativesViewState = oosaState ?: ProductAlternativesViewState.NOT_DISPLAYING_ALTERNATIVES,
                isQuickAddEnabled = isQuickAddEnabled,
                quickAddCallbacks = callbacks,
                uiConfigs = productUIConfigs,
                productId = productId,
                productGridCallbacks = callbacks,
                analyticsProductList = analyticsProductList,
                quickAddAccessLabel = null,
                quickAddAccessLabelWithPrice = null,
                spanSizeOverride = spanSizeCallback(Fop),
                maxValue = null,
                substituteStatus = null,
                arlSource = selectedSortOptionId,
                disableForSlotBookedEvent = false,
                deliveryFrequency = null,
                isSubstituteProduct = false,
                checkoutWalkInfo = null,
                skuImageAdsVariant = false,
            )
        } else {
            // The classic card id joins retailer product id, position, sort option id and featured
            // flag. The same product therefore gets a distinct model at another position, under
            // another sort, or when its featured flag changes.
            productCardFactory.withClearFocusAction(
                product,
                productId,
                { model -> model.id("product-id-${product.retailerProductId}-$position-$selectedSortOptionId-${product.isFeatured}") },
                { model -> adapter.getModelPosition(model) },
                position,
                callbacks,
                spanSizeCallback(Fop),
                productAlternativesViewState = oosaState,
                searchQuery = selectedSortOptionId,
                isQuickAddEnabled = isQuickAddEnabled,
                quickAddClickCallbacks = callbacks,
                analyticsProductList = analyticsProductList,
                productUIConfigs = productUIConfigs,
            )
        }
    }
}

/**
 * A product card of a promotion's list: its id set by [setIdentifier], a tap on it clearing the focus through the callbacks.
 */
@Suppress("LongParameterList")
private fun ProductCardFactory.withClearFocusAction(
    product: ProductItem,
    productId: ProductId,
    setIdentifier: (EpoxyModel<*>) -> Unit,
    itemPosition: (EpoxyModel<*>) -> Int,
    position: Int,
    callbacks: ProductCallbacks?,
    spanSizeOverrideCallback: EpoxyModel.SpanSizeOverrideCallback?,
    productAlternativesViewState: ProductAlternativesViewState?,
    searchQuery: String?,
    isQuickAddEnabled: Boolean,
    quickAddClickCallbacks: QuickAddCallbacks?,
    analyticsProductList: AnalyticsProductList,
    productUIConfigs: ProductUIConfigs?,
): EpoxyModel<*> = createProductCard(
    productItem = product,
    productId = productId,
    onItemClicked = { id -> callbacks?.onProductCardClicked(product, position, id) },
    onItemLongClicked = { id -> callbacks?.onProductTapped(product, position, id) },
    position = position,
    callbacks = callbacks,
    spanSizeOverrideCallback = spanSizeOverrideCallback,
    isSelectable = false,
    productTag = null,
    substituteStatus = null,
    substituteId = null,
    isFocusable = null,
    isRestricted = product.timeRestricted,
    restrictionText = null,
    checkoutWalkInfo = null,
    alternativesViewState = productAlternativesViewState,
    alternativesLabel = null,
    orderQuantity = null,
    isAlternativesVisible = true,
    isQuickAddEnabled = isQuickAddEnabled,
    quickAddCallbacks = quickAddClickCallbacks,
    analyticsProductList = analyticsProductList,
    isPriceDiscounted = product.referencePriceForDiscount != null,
    analyticsSource = searchQuery,
    margins = null,
    uiConfigs = productUIConfigs,
    banner = null,
).also(setIdentifier)
