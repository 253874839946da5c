package app.paginated

import app.browse.model.CategoryProducts
import app.favorites.event.FavoriteUpdateEvent
import com.renmero.mobile.android.common.domain.model.ProductItem

/**
 * The pages of a product list loaded so far, with the sort option and filter they were asked with.
 * Screens read it through [toState].
 */
data class PaginatedCategoryProductsState(
    val firstLoading: Boolean = false,
    val categoryProducts: CategoryProducts? = null,
    val sortOptionId: String? = null,
    val promotionsOnly: Boolean = false,
    val positioning: Boolean = true,
    val moreToLoad: Boolean = false,
    val error: Throwable? = null,
) {

    sealed class State {
        object Idle : State()
        data class Error(val error: Throwable) : State()
        object EmptyCategory : State()
        object EmptyPromotions : State()
        data class Loaded(
            val categoryProducts: CategoryProducts,
            val moreToLoad: Boolean,
            val error: Throwable?,
        ) : State()
    }

    /** Starts again from the first page with this sort option and filter. */
    fun withSortOption(
        sortOptionId: String?,
        promotionsOnly: Boolean = this.promotionsOnly,
        positioning: Boolean = true,
    ) = copy(
        firstLoading = true,
        categoryProducts = null,
        sortOptionId = sortOptionId,
        promotionsOnly = promotionsOnly,
        positioning = positioning,
        moreToLoad = false,
        error = null,
    )

    /** Page 0 replaces what is shown, a later page is added after it. */
    fun appendCategoryProducts(page: CategoryProducts): PaginatedCategoryProductsState {
        val current = categoryProducts
        val merged = if (current == null || page.page == 0) page else page.copy(products = current.products + page.products)
        return copy(
            firstLoading = false,
            categoryProducts = merged,
            moreToLoad = page.products.isNotEmpty() && merged.products.size < page.totalProductCount,
            error = null,
        )
    }

    fun replaceProducts(products: List<ProductItem>) = copy(categoryProducts = categoryProducts?.copy(products = products))

    fun updateFavorite(event: FavoriteUpdateEvent) = copy(
        categoryProducts = categoryProducts?.let { loaded ->
            loaded.copy(products = loaded.products.map { product ->
                if (product.retailerProductId.value == event.retailerProductId.value) product.copy(isFavorite = event.isFavorite) else product
            })
        },
    )

    fun withError(error: Throwable) = copy(firstLoading = false, moreToLoad = false, error = error)

    /** Lets the load-more row ask for the next page again after an error. */
    fun withMoreToLoad() = copy(moreToLoad = true, error = null)

    /** Clears the paging flags while the next page is asked for. */
    fun resetFlags() = copy(moreToLoad = false, error = null)

    fun toState(): State {
        val loaded = categoryProducts
        return when {
            loaded == null && error != null -> State.Error(error)
            loaded == null -> State.Idle
            loaded.products.isEmpty() && error != null -> State.Error(error)
            loaded.products.isEmpty() -> if (promotionsOnly) State.EmptyPromotions else State.EmptyCategory
            else -> State.Loaded(loaded, moreToLoad, error)
        }
    }
}
