/*
 * Holds the favorites screen's raw inputs and reduces them into one display state for the UI.
 * FavoritesProductsState gathers sort and filter choices, loaded category data, errors, banners
 * and loading flags. Its toState tests the cases in order: full-screen error, full-screen loading,
 * empty filtered result, products, then plain empty result. Only the first matching case applies,
 * so reordering the when branches changes which screen a given combination shows.
 */
package com.renmero.mobile.android.feature.favorites.ui

import com.renmero.mobile.android.core.common.domain.model.FilterGroup
import com.renmero.mobile.android.core.common.domain.model.browse.CategoryData
import com.renmero.mobile.android.core.common.domain.model.communicationsblock.CommunicationsBlock
import com.renmero.mobile.android.lib.advertisement.domain.model.AdvertisingBanners
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerState
import com.renmero.mobile.android.lib.filters.ui.SortAndFilterState
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.ui.config.ProductUIConfigsViewState
import com.renmero.mobile.android.lib.product.ui.model.AlternativesViewState
import com.renmero.mobile.android.lib.product.ui.model.ProductId

/**
 * Constructing this requires sortAndFilterState and hasDietaryFilters, which have no defaults. An
 * error may be set alongside categoryData, and toState treats that differently from an error with
 * no data.
 */
data class FavoritesProductsState(
    val sortOptionId: String? = null,
    val promotionsOnly: Boolean = false,
    val filters: List<FilterGroup>? = null,
    val categoryData: CategoryData? = null,
    val productIds: List<ProductId> = emptyList(),
    val error: Throwable? = null,
    val communicationsBlock: CommunicationsBlock? = null,
    val alternativesViewState: AlternativesViewState = AlternativesViewState(),
    val isEligibleForQuickAdd: Boolean = false,
    val sortAndFilterState: SortAndFilterState,
    val firstLoading: Boolean = true,
    val isLoaderOpaque: Boolean = false,
    val hasDietaryFilters: Boolean,
    override val productUIConfigs: ProductUIConfigs? = null,
    val horizontalBannerState: HorizontalBannerState? = null,
    val advertisingBanners: AdvertisingBanners? = null,
    val totalItemsInBasket: Double = 0.0,
) : ProductUIConfigsViewState {
    /**
     * The states the UI can render. FullScreenError and FullScreenLoading carry no banners; every
     * SuccessfulResult variant does.
     */
    sealed class State {
        data class FullScreenError(val error: Throwable) : State()
        data class FullScreenLoading(val isLoaderOpaque: Boolean) : State()

        /**
         * Puts the banner fields in this base class so the UI can read them from any successful
         * variant without checking which one it is.
         */
        sealed class SuccessfulResult(
            val advertisingBanners: AdvertisingBanners?,
            val horizontalBannerState: HorizontalBannerState?,
        ) : State() {
            class EmptyResult(
                advertisingBanners: AdvertisingBanners?,
                horizontalBannerState: HorizontalBannerState?,
            ) : SuccessfulResult(
                advertisingBanners = advertisingBanners,
                horizontalBannerState = horizontalBannerState,
            )

            class EmptyFilteredResult(
                val categoryData: CategoryData,
                val sortAndFilterState: SortAndFilterState,
                advertisingBanners: AdvertisingBanners?,
                horizontalBannerState: HorizontalBannerState?,
            ) : SuccessfulResult(
                advertisingBanners = advertisingBanners,
                horizontalBannerState = horizontalBannerState,
            )

            /**
             * Error is passed along here, so the UI can show loaded products together with a
             * failure of a later request.
             */
            class CategoryWithProducts(
                val categoryData: CategoryData,
                val error: Throwable?,
                val productIds: List<ProductId>,
                val alternativesViewState: AlternativesViewState,
                val isEligibleForQuickAdd: Boolean,
                val productUIConfigs: ProductUIConfigs?,
                horizontalBannerState: HorizontalBannerState?,
                advertisingBanners: AdvertisingBanners?,
                val sortAndFilterState: SortAndFilterState,
            ) : SuccessfulResult(
                advertisingBanners = advertisingBanners,
                horizontalBannerState = horizontalBannerState,
            )
        }
    }

    fun toState(): State {
        // A single selected filter group or the promotions flag counts; for example promotionsOnly
        // = false with filters = null gives false.
        val hasSelectedFilters = promotionsOnly || filters?.any { it.hasSelectedFilter() } == true
        // A null categoryData or a null product list gives false, the same as a list without
        // favorites.
        val hasFavoriteProducts = categoryData?.products?.any { fav -> fav.isFavorite } == true

        // An error counts as full-screen only when there is no category data to show behind it.
        val shouldDisplayFullScreenError = categoryData == null && error != null
        // Without category data and without an error a request is running: the first load or a
        // reload (which starts from no category data).
        val shouldDisplayFullScreenLoading = categoryData == null

        return when {
            // This branch must stay before the loading branch, since both need categoryData to be
            // null. The !! cannot fail here, because shouldDisplayFullScreenError requires a
            // non-null error.
            shouldDisplayFullScreenError -> State.FullScreenError(error!!)
            shouldDisplayFullScreenLoading -> State.FullScreenLoading(isLoaderOpaque = isLoaderOpaque)
            // An empty list is treated as "filtered to nothing" only after the first load, with or
            // without an error. Otherwise an empty list falls to the next branch and throws.
            categoryData != null &&
                categoryData.products?.isEmpty() == true &&
                hasSelectedFilters &&
                !firstLoading -> {
                // The counter comes from the filters returned in categoryData, not from this
                // state's filters. A response with two groups that have selections gives
                // activeFilterCounter = 2, even when promotionsOnly alone made hasSelectedFilters
                // true.
                State.SuccessfulResult.EmptyFilteredResult(
                    categoryData = categoryData,
                    advertisingBanners = advertisingBanners,
                    horizontalBannerState = horizontalBannerState,
                    sortAndFilterState = sortAndFilterState.copy(
                        activeFilterCounter = categoryData.filters.count { it.hasSelectedFilter() },
                    ),
                )
            }
            // A non-empty list with no favorites, no filters, no error and firstLoading false
            // fails every condition here. It falls to EmptyResult even though products were
            // loaded.
            hasFavoriteProducts ||
                hasSelectedFilters ||
                firstLoading ||
                error != null -> {
                // Reaching this branch without loaded products is not an expected combination
                if (categoryData == null || categoryData.products.isNullOrEmpty()) {
                    throw IllegalStateException("Unknown state: $this")
                }
                State.SuccessfulResult.CategoryWithProducts(
                    categoryData = categoryData,
                    error = error,
                    productIds = productIds,
                    alternativesViewState = alternativesViewState,
                    isEligibleForQuickAdd = isEligibleForQuickAdd,
                    productUIConfigs = productUIConfigs,
                    horizontalBannerState = horizontalBannerState,
                    advertisingBanners = advertisingBanners,
                    sortAndFilterState = sortAndFilterState.copy(
                        showSortOptions = categoryData.sortOptions.isNotEmpty(),
                        // In Favorites we show filters only if we have dietary preferences set
                        showFilters = hasDietaryFilters && categoryData.filters.isNotEmpty(),
                        activeFilterCounter = categoryData.filters.count { it.hasSelectedFilter() },
                    ),
                )
            }
            else -> {
                // Reached with non-null categoryData, nothing selected, not the first load and no
                // error. In that case products may be null, empty, or present without any
                // favorite.
                State.SuccessfulResult.EmptyResult(
                    advertisingBanners = advertisingBanners,
                    horizontalBannerState = horizontalBannerState,
                )
            }
        }
    }
}
