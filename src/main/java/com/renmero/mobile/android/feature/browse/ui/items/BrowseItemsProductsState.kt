/*
 * Turns the browse screen's inputs into one sealed State for the UI to render. Those inputs are
 * loaded category data, filter and promotion choices, errors, banners and product configs.
 * BrowseItemsProductsState holds only vals and is changed through copy, as withProductId does.
 * toState reads it and picks a full-screen error, a full-screen loading state, or a successful
 * result with data, filtered-empty or empty variants, and throws otherwise. The successful
 * variants pass their common fields up to the SuccessfulResult base class.
 */
package com.renmero.mobile.android.feature.browse.ui.items

import com.renmero.mobile.android.core.common.domain.model.FilterGroup
import com.renmero.mobile.android.core.common.domain.model.browse.CategoryData
import com.renmero.mobile.android.core.common.domain.model.communicationsblock.CommunicationsBlock
import com.renmero.mobile.android.core.common.domain.model.shopinshop.ShopInShopPage
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.BadRequestException
import com.renmero.mobile.android.lib.advertisement.domain.model.AdvertisingBanners
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerState
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.ui.config.ProductUIConfigsViewState
import com.renmero.mobile.android.lib.product.ui.model.AlternativesViewState
import com.renmero.mobile.android.lib.product.ui.model.ProductId

/**
 * isLoaderOpaque, categoryEventPageEnabled, categorySisEnabled and productUIConfigs have no
 * defaults, so every construction must supply them. toState never reads sortOptionId,
 * paginationError, aboveGridBannerEnabled, categorySis or the two enabled flags.
 */
data class BrowseItemsProductsState(
    val sortOptionId: String? = null,
    val promotionsOnly: Boolean = false,
    val filters: List<FilterGroup>? = null,
    val categoryData: CategoryData? = null,
    val firstLoading: Boolean = true,
    val isLoaderOpaque: Boolean,
    val error: Throwable? = null,
    val paginationError: Throwable? = null,
    val communicationsBlock: CommunicationsBlock? = null,
    val aboveGridBannerEnabled: Boolean = false,
    val alternativesViewState: AlternativesViewState = AlternativesViewState(),
    val productIds: List<ProductId> = emptyList(),
    val isEligibleForQuickAdd: Boolean = false,
    val advertisingBanners: AdvertisingBanners? = null,
    val horizontalBannerState: HorizontalBannerState? = null,
    val categoryEventPageEnabled: Boolean,
    val categorySisEnabled: Boolean,
    val categorySis: ShopInShopPage? = null,
    override val productUIConfigs: ProductUIConfigs?
) : ProductUIConfigsViewState {

    /**
     * The first matching branch wins, so errors are checked before loading, and the filtered-empty
     * case before the plain empty case. Combinations no branch covers throw an
     * IllegalStateException. For example, categoryData with an empty product list while
     * firstLoading is still true matches nothing and throws.
     */
    @Suppress("CyclomaticComplexMethod")
    fun toState(): State {
        // Promotions-only counts as a selected filter, and a null filter list counts as none
        // selected.
        val hasSelectedFilter = promotionsOnly || filters?.any { it.hasSelectedFilter() } == true

        return when {
            // A bad-request error takes the full screen even when category data is already loaded.
            error is BadRequestException -> State.FullScreenError()
            // Any other error takes the full screen only when there is no data; with data it is
            // passed into CategoryWithData.
            categoryData == null && error != null -> State.FullScreenError()
            // With no data, no error and firstLoading false, no later branch matches and toState
            // throws.
            categoryData == null && firstLoading -> State.FullScreenLoading(isLoaderOpaque)
            // A null product list does not count as empty here. categorySis is not checked, so
            // with filters on, an empty filtered result wins over a shop-in-shop page.
            categoryData?.products?.isEmpty() == true && hasSelectedFilter && !firstLoading && error == null ->
                State.SuccessfulResult.EmptyFilteredResult(
                    categoryData = categoryData,
                    communicationsBlock = communicationsBlock,
                    promotionsOnly = promotionsOnly,
                    isEligibleForQuickAdd = isEligibleForQuickAdd,
                    advertisingBanners = advertisingBanners,
                    horizontalBannerState = horizontalBannerState,
                    productUIConfigs = productUIConfigs
                )
            // This branch needs the category to have no shop-in-shop page. With one, the next
            // branch shows the category as data even though products is empty.
            categoryData?.products?.isEmpty() == true &&
                categoryData.categorySis == null &&
                !hasSelectedFilter && !firstLoading && error == null ->
                State.SuccessfulResult.EmptyResult(
                    data = categoryData,
                    promotionsOnly = promotionsOnly,
                    isEligibleForQuickAdd = isEligibleForQuickAdd,
                    advertisingBanners = advertisingBanners,
                    horizontalBannerState = horizontalBannerState,
                    productUIConfigs = productUIConfigs
                )
            // Only this branch passes along a non-bad-request error, together with the
            // alternatives state and product ids.
            categoryData != null && (categoryData.products?.isNotEmpty() == true || categoryData.categorySis != null) ->
                State.SuccessfulResult.CategoryWithData(
                    categoryData = categoryData,
                    error = error,
                    promotionsOnly = promotionsOnly,
                    advertisingBanners = advertisingBanners,
                    horizontalBannerState = horizontalBannerState,
                    alternativesViewState = alternativesViewState,
                    productIds = productIds,
                    isEligibleForQuickAdd = isEligibleForQuickAdd,
                    communicationsBlock = communicationsBlock,
                    productUIConfigs = productUIConfigs
                )
            else -> error("Illegal state: $this")
        }
    }

    /**
     * Every other field keeps its value; only the alternatives state is rebuilt for the given id.
     */
    fun withProductId(id: ProductId) =
        copy(alternativesViewState = AlternativesViewState.notDisplayingAlternatives(id))

    sealed class State {

        class FullScreenError : State()

        data class FullScreenLoading(val isLoaderOpaque: Boolean) : State()

        // Every subtype holds a non-null categoryData, because toState builds them only after that
        // check.
        sealed class SuccessfulResult(
            val categoryData: CategoryData,
            val promotionsOnly: Boolean,
            val isEligibleForQuickAdd: Boolean,
            val advertisingBanners: AdvertisingBanners?,
            val horizontalBannerState: HorizontalBannerState?,
            val productUIConfigs: ProductUIConfigs?
        ) : State() {

            /**
             * Only this variant carries error, alternativesViewState and productIds.
             */
            class CategoryWithData(
                categoryData: CategoryData,
                val error: Throwable?,
                promotionsOnly: Boolean,
                advertisingBanners: AdvertisingBanners?,
                horizontalBannerState: HorizontalBannerState?,
                val alternativesViewState: AlternativesViewState,
                val productIds: List<ProductId>,
                isEligibleForQuickAdd: Boolean,
                val communicationsBlock: CommunicationsBlock?,
                productUIConfigs: ProductUIConfigs?
            ) : SuccessfulResult(
                categoryData = categoryData,
                promotionsOnly = promotionsOnly,
                isEligibleForQuickAdd = isEligibleForQuickAdd,
                advertisingBanners = advertisingBanners,
                horizontalBannerState = horizontalBannerState,
                productUIConfigs = productUIConfigs
            )

            /**
             * Like CategoryWithData, it keeps the communicationsBlock, which EmptyResult drops.
             */
            class EmptyFilteredResult(
                categoryData: CategoryData,
                val communicationsBlock: CommunicationsBlock?,
                promotionsOnly: Boolean,
                isEligibleForQuickAdd: Boolean,
                advertisingBanners: AdvertisingBanners?,
                horizontalBannerState: HorizontalBannerState?,
                productUIConfigs: ProductUIConfigs?
            ) : SuccessfulResult(
                categoryData = categoryData,
                promotionsOnly = promotionsOnly,
                isEligibleForQuickAdd = isEligibleForQuickAdd,
                advertisingBanners = advertisingBanners,
                horizontalBannerState = horizontalBannerState,
                productUIConfigs = productUIConfigs
            )

            /**
             * The constructor parameter is named data, but the base class exposes it as
             * categoryData.
             */
            class EmptyResult(
                data: CategoryData,
                promotionsOnly: Boolean,
                isEligibleForQuickAdd: Boolean,
                advertisingBanners: AdvertisingBanners?,
                horizontalBannerState: HorizontalBannerState?,
                productUIConfigs: ProductUIConfigs?
            ) : SuccessfulResult(
                categoryData = data,
                promotionsOnly = promotionsOnly,
                isEligibleForQuickAdd = isEligibleForQuickAdd,
                advertisingBanners = advertisingBanners,
                horizontalBannerState = horizontalBannerState,
                productUIConfigs = productUIConfigs
            )
        }
    }
}
