/*
 * Turns each FavoritesData state into the Epoxy models of a grid screen. The possible outputs are
 * a full-screen error, one of two empty states, or a full list: a header, a mixed grid of product
 * cards, in-grid ad banners and spacers, an optional alternatives carousel, a paging trigger, an
 * inline error and a closing pharmacy badge. The public buildModels override dispatches on the
 * state, buildSuccessModels picks the success variant, and the private buildModels adds the full
 * list in a fixed top-to-bottom order. Feature flags choose between Compose-based and view-based
 * models for products, alternatives and banners. User actions reach the host only through the
 * Callbacks object given to setCallbacks, and the RecyclerView reference is held only while
 * attached.
 */
package com.renmero.mobile.android.feature.favorites.ui

import android.content.Context
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.renmero.mobile.android.core.common.domain.model.Filter
import com.renmero.mobile.android.core.common.domain.model.OfflineException
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductList
import com.renmero.mobile.android.core.common.domain.model.bannerimage.SafeArea
import com.renmero.mobile.android.core.common.domain.model.browse.CategoryData
import com.renmero.mobile.android.core.common.ui.MarginValues
import com.renmero.mobile.android.core.common.ui.Margins
import com.renmero.mobile.android.core.common.ui.ProductAlternativesViewState
import com.renmero.mobile.android.core.common.ui.epoxy.PharmacyBadgeEpoxyViewModel_
import com.renmero.mobile.android.core.common.ui.mapper.ErrorStatePresentationMapper
import com.renmero.mobile.android.core.common.ui.model.BannerImageItem
import com.renmero.mobile.android.core.common.ui.paging.EmptySpaceViewModel_
import com.renmero.mobile.android.core.common.ui.paging.LoadMoreViewModel_
import com.renmero.mobile.android.core.common.ui.paging.OffersOnFavoritesToggleViewModel_
import com.renmero.mobile.android.core.common.ui.pharmacybadge.PharmacyBadgeResourceMapper
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.ui.salt.divider.SaltDividerViewModel_
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrErrorStateViewModel_
import com.renmero.mobile.android.core.util.epoxy.Fop
import com.renmero.mobile.android.core.util.epoxy.GridCalculator
import com.renmero.mobile.android.core.util.epoxy.HorizontalBannerAboveGrid
import com.renmero.mobile.android.core.util.epoxy.RecyclerViewSpacingsHolder
import com.renmero.mobile.android.core.util.epoxy.TotalSpanOverride
import com.renmero.mobile.android.core.util.epoxy.TypedEpoxyControllerWithGrid
import com.renmero.mobile.android.feature.favorites.R
import com.renmero.mobile.android.lib.advertisement.HorizontalBannerCallbacks
import com.renmero.mobile.android.lib.advertisement.domain.model.AdvertisingBanners
import com.renmero.mobile.android.lib.advertisement.domain.model.FopGridItem
import com.renmero.mobile.android.lib.advertisement.domain.model.ProductsAdBanner
import com.renmero.mobile.android.lib.advertisement.ui.banner.BannerViewState
import com.renmero.mobile.android.lib.advertisement.ui.banner.advertising.epoxy.AdBannerEpoxyViewModel_
import com.renmero.mobile.android.lib.advertisement.ui.banner.advertising.utils.AdvertisingBannerComposeContentModel
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerState
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.epoxy.HorizontalBannerEpoxyViewModelModel_
import com.renmero.mobile.android.lib.advertisement.ui.mapper.FopGridItemsBuilder
import com.renmero.mobile.android.lib.advertisement.ui.mapper.ProductsAdBannerMapper
import com.renmero.mobile.android.lib.advertisement.ui.model.BannerImageData
import com.renmero.mobile.android.lib.advertisement.util.filterNonMediumRectangleBanners
import com.renmero.mobile.android.lib.advertisement.util.filterProductsAdBanners
import com.renmero.mobile.android.lib.filters.ui.SortAndFilterCallbacks
import com.renmero.mobile.android.lib.filters.ui.SortAndFilterComposeModel
import com.renmero.mobile.android.lib.filters.ui.SortAndFilterState
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.ui.ComposableFopControllerDelegate
import com.renmero.mobile.android.lib.product.ui.IAlternativesControllerDelegate
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCardFactory
import com.renmero.mobile.android.lib.product.ui.model.AlternativesViewState
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.lib.product.ui.model.ProductItemWithId
import com.renmero.mobile.android.service.analytics.events.AnalyticsProductListImpl
import com.renmero.mobile.android.service.analytics.events.ImpressionScreenName
import com.renmero.mobile.android.service.analytics.events.ImpressionScreenSection
import com.renmero.mobile.core.basket.domain.model.QuickAddCallbacks
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named

/**
 * Implements both interfaces by Kotlin delegation, so their members forward to the injected
 * delegates. The spacingsHolder constructor parameter is not stored here; the methods below read
 * padding through the base class's spacingsHolder.
 */
class FavoritesController @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val errorStatePresentationMapper: ErrorStatePresentationMapper,
    private val isFeatureEnabled: IsFeatureEnabledUseCase,
    private val pharmacyBadgeResourceMapper: PharmacyBadgeResourceMapper,
    @Named
    private val gridCalculator: GridCalculator,
    spacingsHolder: RecyclerViewSpacingsHolder,
    private val productCardFactory: ProductCardFactory,
    alternativesControllerDelegate: IAlternativesControllerDelegate,
    composableFopControllerDelegate: ComposableFopControllerDelegate,
    private val productsAdBannerMapper: ProductsAdBannerMapper,
    private val fopGridItemsBuilder: FopGridItemsBuilder,
) : TypedEpoxyControllerWithGrid<FavoritesData>(context, gridCalculator, spacingsHolder),
    IAlternativesControllerDelegate by alternativesControllerDelegate,
    ComposableFopControllerDelegate by composableFopControllerDelegate {

    /**
     * Host listener, null until setCallbacks runs. Click lambdas read it with a safe call at click
     * time, so clicks before then do nothing. Values passed while building, as in
     * buildSortAndFilter, are fixed at build time and need a rebuild to pick up a later change.
     */
    private var callbacks: Callbacks? = null

    /**
     * Passed unchanged, null included, to product cards and alternatives carousels at build time.
     */
    private var quickAddCallbacks: QuickAddCallbacks? = null

    /**
     * Set in onAttachedToRecyclerView and cleared in onDetachedFromRecyclerView. It is handed only
     * to the view-based alternatives carousel, which receives null when the controller is
     * detached.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Used when filters leave no products. The header is still built so that sort, filter and the
     * promotion toggle stay reachable. For that reason the top margin uses headerPaddingTop, while
     * the other empty and error states use paddingTop.
     */
    private fun buildEmptyFilteredModel(state: FavoritesProductsState.State.SuccessfulResult.EmptyFilteredResult) {
        buildSortAndPromotionButtonsModel(state.categoryData, state.sortAndFilterState)

        // The button goes through onClearFiltersClicked, which reuses onDoneClicked of the sort
        // and filter callbacks.
        EmptyOrErrorStateViewModel_()
            .modelId("empty_filtered_state_view")
            .icon(R.drawable.ic_cart_search)
            .titleRes(R.string.empty_view_nothing_here_title)
            .contentRes(R.string.empty_view_to_see_this_section_title)
            .buttonText(R.string.empty_view_modify_criteria_button_title)
            .buttonClickListener { _ -> onClearFiltersClicked() }
            .margin(R.dimen.default_vertical_margin)
            .existingTopMargin(spacingsHolder.headerPaddingTop)
            .addTo(this)
    }

    /**
     * Used when there are no favourites at all. No header is built, so the margin starts from
     * paddingTop.
     */
    private fun buildEmptyViewModel() {
        EmptyOrErrorStateViewModel_()
            .modelId("empty_state_view")
            .icon(R.drawable.ic_empty_favourites)
            .titleRes(R.string.saved_page_empty_title)
            .contentRes(R.string.saved_page_empty_subtitle)
            .buttonText(R.string.saved_page_empty_button)
            .buttonClickListener { _ -> onEmptyStateButtonClicked() }
            .margin(R.dimen.default_vertical_margin)
            .existingTopMargin(spacingsHolder.paddingTop)
            .addTo(this)
    }

    /**
     * Full-screen error. Title, content and icon come from getErrorStateValues, not from the
     * mapper used by the inline error further down. Retry goes to onErrorRetryClicked, which is
     * separate from the inline error's onRetryClicked.
     */
    private fun buildErrorModel(error: Throwable) {
        val stateContentRes = getErrorStateValues(error)
        EmptyOrErrorStateViewModel_()
            .modelId("favorites-error-state")
            .titleRes(stateContentRes.first)
            .contentRes(stateContentRes.second)
            .icon(stateContentRes.third)
            .buttonText(R.string.error_view_default_button_text)
            .buttonClickListener { _ -> onErrorRetryClicked() }
            .margin(R.dimen.default_vertical_margin)
            .existingTopMargin(spacingsHolder.paddingTop)
            .addTo(this)
    }

    /**
     * Adds nothing when the banner list is empty.
     */
    private fun buildHorizontalBannersModel(horizontalBannerState: HorizontalBannerState) {
        if (horizontalBannerState.banners.isNotEmpty()) {
            HorizontalBannerEpoxyViewModelModel_()
                .id("horizontal_banner_${horizontalBannerState.banners.hashCode()}")
                .spanSizeOverride(spanSizeCallback(span = HorizontalBannerAboveGrid))
                .horizontalBannerState(horizontalBannerState)
                .horizontalBannerCallbacks(callbacks ?: HorizontalBannerCallbacks.EMPTY)
                .setMargins(
                    MarginValues(
                        R.dimen.default_content_margin,
                        R.dimen.default_vertical_margin,
                        R.dimen.default_vertical_margin,
                    ),
                )
                .addTo(this)
        }
    }

    /**
     * Builds the full list. Models are added in this order: horizontal banner, sort and promotion
     * header, the grid (after any alternatives handling), the load-more model, the inline error
     * and the pharmacy badge.
     */
    private fun buildModels(
        categoryData: CategoryData,
        error: Throwable?,
        productIds: List<ProductId>,
        alternativesViewState: AlternativesViewState,
        isEligibleForQuickAdd: Boolean,
        productUIConfigs: ProductUIConfigs,
        horizontalBannerState: HorizontalBannerState?,
        adBanners: AdvertisingBanners?,
        sortAndFilterState: SortAndFilterState,
    ) {
        val span = Fop
        // True only when numPerRow returns exactly 1. A null result counts as not single column
        // here, although itemsPerRow below falls back to 1 for null.
        val isSingleColumn = numPerRow(span) == 1
        // The id of the selected sort option, or null when none is selected. It feeds product
        // model ids and the load-more id.
        val selectedSortOption = categoryData.sortOptions.find { it.selected }?.sortOptionId
        // Null when the state carries no advertising banners.
        val productBanners: List<ProductsAdBanner>? = adBanners?.banners?.filterProductsAdBanners()

        horizontalBannerState?.let {
            buildHorizontalBannersModel(horizontalBannerState)
        }

        buildSortAndPromotionButtonsModel(categoryData, sortAndFilterState)

        // Only banners that pass filterNonMediumRectangleBanners are placed in the grid. A null
        // banner list becomes an empty list here.
        val nonMediumRectangleBanners: List<ProductsAdBanner> =
            productBanners?.filterNonMediumRectangleBanners().orEmpty()
        // Holds every product of the category, not only the selected ones. It is used only by the
        // pharmacy badge check.
        val selectedProducts = categoryData.products
        val productsWithIds: List<ProductItemWithId> = createProductPairs(
            products = categoryData.products,
            productIds = productIds,
        )
        // Only products whose selected flag is set reach the grid.
        val selectedProductsWithIds: List<ProductItemWithId> = productsWithIds.filter { productWithId ->
            productWithId.productItem.selected
        }
        // The builder returns banner, product and spacer items laid out for itemsPerRow columns.
        // An item's position in this list is the index used below for model ids, banner callbacks
        // and alternatives ids.
        val itemsToRender = fopGridItemsBuilder.buildGrid(
            banners = nonMediumRectangleBanners,
            products = selectedProductsWithIds,
            itemsPerRow = numPerRow(span) ?: 1,
        )
        // Builds one model per grid item. A banner item whose banner is not a ProductsAdBanner
        // yields null, and filterNotNull drops it. The list can therefore be shorter than
        // itemsToRender while every model keeps its original grid index. For example, [product,
        // such a banner, product] gives two models, and the second product still carries index 2.
        val products = Array(itemsToRender.size) { index ->
            val item = itemsToRender[index]
            when (item) {
                is FopGridItem.BannerFopGridItem -> {
                    (item.banner as? ProductsAdBanner)?.let {
                        createWithinGridBanner(
                            banner = it,
                            bannerIndex = index,
                            isSingleColumn = isSingleColumn,
                        )
                    }
                }

                is FopGridItem.ProductFopGridItem -> {
                    buildProduct(
                        product = item.content as ProductItemWithId,
                        productIndex = index,
                        alternativesViewState = alternativesViewState,
                        selectedSortId = selectedSortOption,
                        isEligibleForQuickAdd = isEligibleForQuickAdd,
                        productUIConfigs = productUIConfigs,
                    )
                }

                is FopGridItem.SpacerFopGridItem -> {
                    // Spacer ids use the grid index, and the spacer takes the same span as a
                    // product card.
                    EmptySpaceViewModel_()
                        .id("space_$index")
                        .spanSizeOverride(spanSizeCallback(span))
                }
            }
        }.filterNotNull().toMutableList()

        // The alternatives carousel is only built while alternatives are being displayed.
        if (alternativesViewState.isDisplayingAlternatives()) {
            // Each product's favouriteProductId is set to its grid index, which counts banner and
            // spacer slots. With [product, banner, product], the two products get 0 and 2, not 0
            // and 1. Non-product items are dropped afterwards.
            val indexedProductItems = Array(itemsToRender.size) { index ->
                val item = itemsToRender[index]
                when (item) {
                    is FopGridItem.ProductFopGridItem -> {
                        val content = item.content as ProductItemWithId
                        content.copy(productId = content.productId.copy(favouriteProductId = index))
                    }

                    else -> null
                }
            }.filterNotNull()
            val alternativeProducts: AnalyticsProductList = AnalyticsProductListImpl.Alternatives(ImpressionScreenName.FAVOURITES)
            // COMPOSE_FOP picks the Compose carousel or the view-based one. Both receive the
            // mutable products list before the loop below adds it to the controller.
            if (isFeatureEnabled(FeatureFlag.COMPOSE_FOP)) {
                addComposableAlternativesCarouselEpoxyModel(
                    spanCount = spanCount,
                    productItems = indexedProductItems,
                    productModels = products,
                    alternativesViewState = alternativesViewState,
                    productCallbacks = callbacks,
                    quickAddClickCallbacks = quickAddCallbacks,
                    productUIConfigs = productUIConfigs,
                    isEligibleForQuickAdd = isEligibleForQuickAdd,
                    analyticsProductList = alternativeProducts,
                )
            } else {
                addAlternativesCarousel(
                    spanCount = spanCount,
                    productItems = indexedProductItems,
                    alternativesViewState = alternativesViewState,
                    isEligibleForQuickAdd = isEligibleForQuickAdd,
                    productModels = products,
                    recyclerView = recyclerView,
                    callbacks = callbacks,
                    analyticsProductList = alternativeProducts,
                    itemPosition = { model -> getModelPosition(model) },
                    quickAddClick = quickAddCallbacks,
                    productUIConfigs = productUIConfigs,
                )
            }
        }
        // Products are added only after the alternatives helpers have had the list. Any change
        // those helpers made to it therefore appears in the models added here.
        products.forEach { model -> add(model) }
        // Within each filter group, the selected filter labels are joined with "+". Groups are
        // then joined with the default ", " separator. For example, Brand with A and B selected
        // plus Diet with none selected gives "A+B, ".
        val filtersString = categoryData.filters.joinToString { filterGroup ->
            filterGroup.filters.filter { it.selected }.joinToString("+") { filter -> filter.getFilterName() }
        }

        // The id changes whenever the sort, filters, product count or promotions flag changes. For
        // example, sort "price", filters "A+B", 40 products and promotionsOnly false give
        // "load_more_view_-price-A+B-40-false". Once a page adds 20 more products the id ends in
        // "-60-false", so Epoxy sees a new model and binds it again.
        val loadMoreViewModelID = "load_more_view_" +
            "-" +
            selectedSortOption +
            "-" +
            filtersString +
            "-" +
            categoryData.products.size +
            "-" +
            categoryData.promotionsOnly

        // Read once, so the onBind lambda and the badge check both use this build's value.
        val hasMore = categoryData.paginationState.hasMore

        // Binding the model calls onLoadMoreVisible, which requests the next page only when
        // hasMore is true. The flag passed to shouldLoadMore is false whenever there are no more
        // pages or an error is present.
        LoadMoreViewModel_()
            .withId(loadMoreViewModelID)
            .spanSizeOverride(TotalSpanOverride)
            .onBind { _, _, _ ->
                onLoadMoreVisible(hasMore)
            }
            .shouldLoadMore(this, hasMore && error == null)

        // This error comes with CategoryWithProducts, so it appears beneath results that were
        // already built. Its text comes from errorStatePresentationMapper, and retry goes to
        // onRetryClicked.
        if (error != null) {
            EmptyOrErrorStateViewModel_()
                .modelId("error_state_view")
                .icon(errorStatePresentationMapper.getIconRes(error))
                .title(errorStatePresentationMapper.getErrorMessage(error))
                .content(errorStatePresentationMapper.getOfflineMessage(error))
                .buttonText(R.string.error_view_default_button_text)
                .buttonClickListener { _ -> onRetryClicked() }
                .margin(R.dimen.default_vertical_margin)
                .existingTopMargin(spacingsHolder.paddingTop)
                .addTo(this)
        }

        // Adds a divider and then the badge, both at the end of the list. The badge's click is
        // forwarded with a safe call.
        fun addLegalSeparator() {
            SaltDividerViewModel_().idString("legalSeparator")
                .setMargins(Margins(topId = R.dimen.default_vertical_margin, bottomId = R.dimen.default_content_margin))
                .addTo(this)

            PharmacyBadgeEpoxyViewModel_().setDefaultId()
                .clickListener { _ ->
                    callbacks?.onPharmacyBadgeClicked()
                }
                .addTo(this)
        }

        fun showPharmacyBadge() {
            // The badge appears only after the last page has loaded, with no error, a non-empty
            // product list and a badge resource available. It never shows while more pages can
            // still load.
            if (selectedProducts.isNotEmpty() && !hasMore && error == null && pharmacyBadgeResourceMapper.hasBadgeResource()) {
                addLegalSeparator()
            }
        }

        showPharmacyBadge()
    }

    /**
     * Any state other than these two builds no models, so the list is empty.
     */
    override fun buildModels(data: FavoritesData) {
        when (val state = data.state) {
            is FavoritesProductsState.State.FullScreenError -> buildErrorModel(state.error)
            is FavoritesProductsState.State.SuccessfulResult -> buildSuccessModels(state)
            else -> {}
        }
    }

    /**
     * Both branches build the card at its grid index with the same span callback. COMPOSE_FOP
     * picks Compose or view-based. Each product's alternatives state comes from
     * getOosaStateForProduct.
     */
    private fun buildProduct(
        product: ProductItemWithId,
        productIndex: Int,
        alternativesViewState: AlternativesViewState,
        selectedSortId: String?,
        isEligibleForQuickAdd: Boolean,
        productUIConfigs: ProductUIConfigs,
    ): EpoxyModel<*> {
        val isQuickAddEligible = isEligibleForQuickAdd
        return if (isFeatureEnabled(FeatureFlag.COMPOSE_FOP)) {
            // Uses the same favourites screen and OTHER section as createFopModel, so analytics
            // report the same list under either flag.
            val analyticsProductList: AnalyticsProductList = AnalyticsProductListImpl.Sectioned(
                screenName = ImpressionScreenName.FAVOURITES,
                section = ImpressionScreenSection.OTHER,
            )
            createComposableFopEpoxyModel(
                index = productIndex,
                product = product.productItem,
                alternativesViewState = getOosaStateForProduct(product.productId, alternativesViewState),
                isEligibleForQuickAdd = isQuickAddEligible,
                quickAddClickCallbacks = quickAddCallbacks,
                spanSizeOverrideCallback = spanSizeCallback(Fop),
                productUIConfigs = productUIConfigs,
                callbacks = callbacks,
                productId = product.productId,
                selectedSortId = selectedSortId,
                analyticsProductList = analyticsProductList,
            )
        } else {
            createFopModel(
                index = productIndex,
                product = product.productItem,
                selectedSortOption = selectedSortId,
                oosaState = getOosaStateForProduct(product.productId, alternativesViewState),
                isEligibleForQuickAdd = isQuickAddEligible,
                productUIConfigs = productUIConfigs,
            )
        }
    }

    /**
     * The toggle shows promotionsOnly from the current data. Taps are forwarded to
     * onPromotionsToggled.
     */
    private fun buildPromotionToggleModel(categoryData: CategoryData) {
        OffersOnFavoritesToggleViewModel_()
            .setToggleId()
            .isChecked(categoryData.promotionsOnly)
            .listener { isChecked -> onPromotionToggled(isChecked) }
            .addTo(this)
    }

    /**
     * Receives callbacks as they are at build time, which is null if setCallbacks has not run yet.
     */
    private fun buildSortAndFilter(state: SortAndFilterState) {
        SortAndFilterComposeModel(
            state,
            callbacks,
        )
            .id("sort_and_filter")
            .addTo(this)
    }

    /**
     * With one column, the promotion toggle comes first and sort/filter second. With more columns
     * the order flips, and spacers pad the header row to spanCount items.
     */
    private fun buildSortAndPromotionButtonsModel(categoryData: CategoryData, sortAndFilterState: SortAndFilterState) {
        if (spanCount == 1) {
            buildPromotionToggleModel(categoryData)
            buildSortAndFilter(sortAndFilterState)
        } else {
            buildSortAndFilter(sortAndFilterState)
            buildPromotionToggleModel(categoryData)
            // With spanCount 4, this adds spacers "space_2" and "space_3" after the two header
            // items. With spanCount 2, it adds none.
            repeat(spanCount - 2) { index ->
                EmptySpaceViewModel_()
                    .withId("space_${index + 2}")
                    .addTo(this)
            }
        }
    }

    /**
     * Each success variant maps to exactly one builder.
     */
    private fun buildSuccessModels(state: FavoritesProductsState.State.SuccessfulResult) {
        when (state) {
            is FavoritesProductsState.State.SuccessfulResult.CategoryWithProducts -> {
                buildModels(
                    categoryData = state.categoryData,
                    error = state.error,
                    productIds = state.productIds,
                    alternativesViewState = state.alternativesViewState,
                    isEligibleForQuickAdd = state.isEligibleForQuickAdd,
                    productUIConfigs = state.productUIConfigs,
                    horizontalBannerState = state.horizontalBannerState,
                    adBanners = state.advertisingBanners,
                    sortAndFilterState = state.sortAndFilterState,
                )
            }

            is FavoritesProductsState.State.SuccessfulResult.EmptyFilteredResult -> {
                buildEmptyFilteredModel(state)
            }

            is FavoritesProductsState.State.SuccessfulResult.EmptyResult -> {
                buildEmptyViewModel()
            }
        }
    }

    /**
     * Builds the view-based product card. The model id combines retailer product id, grid index,
     * sort option and featured flag, for example "123-4-price-false". Re-sorting or moving a
     * product therefore yields a new id.
     */
    private fun createFopModel(
        index: Int,
        product: ProductItem,
        oosaState: ProductAlternativesViewState,
        isEligibleForQuickAdd: Boolean,
        productUIConfigs: ProductUIConfigs,
        selectedSortOption: String?,
    ): EpoxyModel<*> {
        val isQuickAddEligible = isEligibleForQuickAdd
        return productCardFactory.createProductCard(
            product = product,
            onBind = { model ->
                model.id("${product.retailerProductId}-$index-$selectedSortOption-${product.isFeatured}")
            },
            getModelPosition = { model -> getFopModelPosition(model) },
            index = index,
            spanSizeOverrideCallback = spanSizeCallback(Fop),
            productCallbacks = callbacks,
            productUIConfigs = productUIConfigs,
            selectedSortOption = selectedSortOption,
            analyticsProductList = AnalyticsProductListImpl.Sectioned(
                screenName = ImpressionScreenName.FAVOURITES,
                section = ImpressionScreenSection.OTHER,
            ),
            oosaState = oosaState,
            isEligibleForQuickAdd = isQuickAddEligible,
            quickAddCallbacks = quickAddCallbacks,

        )
    }

    /**
     * Adapter position of a product card model, supplied to the product card factory.
     */
    private fun getFopModelPosition(model: EpoxyModel<*>): Int {
        return adapter.getModelPosition(model)
    }

    /**
     * Same lookup as getFopModelPosition, supplied to the view-based alternatives carousel.
     */
    private fun getModelPosition(model: EpoxyModel<*>): Int = adapter.getModelPosition(model)

    /**
     * Builds an in-grid ad banner. Click and impression callbacks carry its grid index, and both
     * branches take a product card's span and use banner.toString() as the Epoxy id.
     */
    private fun createWithinGridBanner(
        banner: ProductsAdBanner,
        bannerIndex: Int,
        isSingleColumn: Boolean,
    ): EpoxyModel<*> {
        val bannerImageItem = productsAdBannerMapper.toBannerImageItem(banner)
        // Fallback image size used when the mapped banner item has no safe area.
        val safeArea = bannerImageItem.safeArea ?: SafeArea(640, 480)
        // Depends on column mode and banner format, and may be null.
        val placeholderRes = productsAdBannerMapper.placeholderResId(
            isSingleColumn,
            banner.format,
        )
        val imageUrl = bannerImageItem.url
        return if (isFeatureEnabled(FeatureFlag.COMPOSE_ADVERTS_FOP)) {
            var containerModifier: Modifier = Modifier
            if (placeholderRes != null) {
                // getDimension returns pixels, and dividing by density converts them to dp. For
                // example, 300 px at density 2.0 gives 150.dp. Without a placeholder, the
                // container gets no fixed height.
                containerModifier = containerModifier.height((context.resources.getDimension(placeholderRes) / context.resources.displayMetrics.density).dp)
            }
            val contentModel = BannerViewState(
                banner = banner,
                image = BannerImageItem(imageUrl, safeArea, bannerImageItem.imageFocus),
                contentDescription = banner.altText,
            )
            AdvertisingBannerComposeContentModel(
                state = contentModel,
                baseModifier = containerModifier,
                modelId = "within_grid_banner",
                onBannerClick = { invokeBannerClickCallback(banner, imageUrl, bannerIndex) },
                onBannerShown = { invokeBannerShownCallback(banner, imageUrl, bannerIndex) },
            )
                .id(banner.toString())
                .spanSizeOverride(spanSizeCallback(span = Fop))
        } else {
            // View-based banner. The placeholder and fallback size go into the image data, so the
            // model has them before the image loads.
            AdBannerEpoxyViewModel_()
                .id(banner.toString())
                .setBannerContentDescription(banner.altText)
                .setBannerClickListener { _ ->
                    invokeBannerClickCallback(banner, imageUrl, bannerIndex)
                }
                .setBannerCallback {
                    invokeBannerShownCallback(banner, imageUrl, bannerIndex)
                }
                .spanSizeOverride(spanSizeCallback(Fop))
                .setBannerData(
                    imageData = BannerImageData(
                        url = imageUrl,
                        imageSize = safeArea,
                        placeholderRes = placeholderRes,
                    ),
                )
                .setMargins(
                    MarginValues(
                        R.dimen.default_vertical_margin,
                        R.dimen.default_vertical_margin,
                        R.dimen.default_vertical_margin,
                    ),
                )
        }
    }

    /**
     * Does nothing while no callbacks are set.
     */
    private fun invokeBannerClickCallback(advertising: ProductsAdBanner, imageUrl: String, index: Int) {
        callbacks?.onBannerClicked(advertising, imageUrl, index)
    }

    /**
     * Does nothing while no callbacks are set.
     */
    private fun invokeBannerShownCallback(advertising: ProductsAdBanner, imageUrl: String, index: Int) {
        callbacks?.onBannerShown(advertising, imageUrl, index)
    }

    /**
     * The label is what appears in the load-more id's filter string.
     */
    private fun Filter.getFilterName(): CharSequence {
        return this.label
    }

    /**
     * The Triple holds title, content and icon, in that order. OfflineException gets the offline
     * strings and icon, and every other error gets the generic ones.
     */
    private fun getErrorStateValues(error: Throwable): Triple<Int, Int, Int> = when (error) {
        is OfflineException ->
            Triple(R.string.empty_state_title_offline, R.string.empty_state_subtitle_offline, R.drawable.ic_no_internet)
        else ->
            Triple(R.string.empty_state_title_generic, R.string.empty_state_no_internet_connection, R.drawable.ic_error)
    }

    /**
     * Callbacks extends SortAndFilterCallbacks, so this cast only yields null when no callbacks
     * are set.
     */
    private fun onClearFiltersClicked() {
        (callbacks as? SortAndFilterCallbacks)?.onDoneClicked()
    }

    private fun onEmptyStateButtonClicked() {
        callbacks?.onEmptyStateButtonClicked()
    }
    private fun onErrorRetryClicked() {
        callbacks?.onErrorRetryClicked()
    }

    private fun onRetryClicked() {
        callbacks?.onRetryClicked()
    }

    private fun onPromotionToggled(isPromo: Boolean) {
        callbacks?.onPromotionsToggled(isPromo)
    }

    /**
     * onBind runs even when there are no more pages, so the request is gated here.
     */
    private fun onLoadMoreVisible(hasMore: Boolean) {
        if (hasMore) {
            callbacks?.onLoadMore()
        }
    }

    /**
     * The host implements one object covering product, horizontal banner, sort/filter and
     * screen-level actions.
     */
    interface Callbacks : ProductCallbacks, HorizontalBannerCallbacks, SortAndFilterCallbacks {
        fun onRetryClicked()
        fun onLoadMore()
        fun onPromotionsToggled(isPromo: Boolean)
        fun onEmptyStateButtonClicked()
        fun onErrorRetryClicked()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Kept so the view-based alternatives carousel can be given the live RecyclerView.
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Cleared so the controller no longer hands out a detached RecyclerView.
        this.recyclerView = null
    }

    /**
     * Also forwards the callbacks to the alternatives delegate. Models built before this call keep
     * any value captured at build time, so call it before the first build.
     */
    fun setCallbacks(callbacks: Callbacks) {
        this.callbacks = callbacks
        setAlternativesProductCallbacks(callbacks)
    }

    /**
     * Read only at build time, so a change takes effect on the next build.
     */
    fun setQuickAddCallbacks(quickAddCallbacks: QuickAddCallbacks?) {
        this.quickAddCallbacks = quickAddCallbacks
    }

    /**
     * Returns whatever setQuickAddCallbacks last stored, possibly null.
     */
    fun getQuickAddCallbacks(): QuickAddCallbacks? = quickAddCallbacks
}
