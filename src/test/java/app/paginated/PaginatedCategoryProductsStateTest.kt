/*
 * Checks how PaginatedCategoryProductsState grows page by page, maps itself to a screen State, and
 * handles sort, filter and favourite changes. Each call returns a state that the next assertion
 * reads, so the tests chain calls from one starting value. The two helpers build the fixtures:
 * product() varies only the id and favourite flag, and page() wraps such products in a
 * CategoryProducts with a page number and a total.
 */
package app.paginated

import app.browse.model.CategoryProducts
import app.favorites.event.FavoriteUpdateEvent
import app.paginated.PaginatedCategoryProductsState.State
import com.renmero.mobile.android.common.domain.model.BasketInfo
import com.renmero.mobile.android.common.domain.model.Price
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.RetailerProductReference
import org.joda.money.Money
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The paging rules the favourites list (and the browse items) rest on. */
class PaginatedCategoryProductsStateTest {

    /**
     * productId gets a "p" prefix, but retailerProductId carries the bare id. The assertions read
     * that bare id back and match favourite updates on it.
     */
    private fun product(id: String, favourite: Boolean = true) = ProductItem(
        productId = "p$id",
        retailerProductId = RetailerProductReference(id),
        description = "Product $id",
        productSize = "1",
        isFeatured = false,
        price = Price("", Money.parse("GBP 1.00"), Money.parse("GBP 1.00")),
        isFavorite = favourite,
        isInList = false,
        quantityRestrictionGroup = null,
        brand = "",
        leadPromotion = null,
        timeRestricted = false,
        timeRestriction = null,
        inCurrentCatalog = true,
        imageIds = emptyList(),
        guaranteedProductLife = null,
        available = true,
        promotedCampaign = null,
        basketInfo = BasketInfo(0, false),
        isCatchWeightItem = false,
        depositPrice = null,
    )

    /**
     * The tests treat number as the page index and total as the product count across all pages.
     * For example, page(0, 3, "1", "2") is the first page and holds two of three products.
     */
    private fun page(number: Int, total: Int, vararg ids: String) =
        CategoryProducts("Favourites", emptyList(), ids.map { product(it) }, number, emptyList(), total, null)

    @Test
    fun pagesAddUpUntilTheTotalIsLoadedAndTheFirstPageStartsAgain() {
        // Two of the three products are loaded, so more is expected.
        val first = PaginatedCategoryProductsState(firstLoading = true).appendCategoryProducts(page(0, 3, "1", "2"))
        assertTrue(first.moreToLoad)
        // With 3 of 3 loaded, the state stops asking for more, and its page number follows the
        // last page appended (1).
        val second = first.appendCategoryProducts(page(1, 3, "3"))
        assertEquals(listOf("1", "2", "3"), second.categoryProducts!!.products.map { it.retailerProductId.value })
        assertFalse(second.moreToLoad)
        assertEquals(1, second.categoryProducts!!.page)

        // A new first page (a refresh) replaces what was shown instead of adding to it.
        val again = second.appendCategoryProducts(page(0, 1, "9"))
        // Page 0 with total 1 drops products 1 to 3 entirely.
        assertEquals(listOf("9"), again.categoryProducts!!.products.map { it.retailerProductId.value })
    }

    @Test
    fun theScreenStateFollowsWhatIsLoaded() {
        // Nothing is loaded and no error is set, so the screen shows Idle.
        val loading = PaginatedCategoryProductsState(firstLoading = true)
        assertEquals(State.Idle, loading.toState())

        val failure = IllegalStateException("offline")
        // The same failure instance is used for the expected value and for the state.
        assertEquals(State.Error(failure), loading.withError(failure).toState())

        // A first page with total 0 and no products maps to EmptyCategory. The next line shows
        // that the promotionsOnly flag alone switches this to EmptyPromotions.
        assertEquals(State.EmptyCategory, loading.appendCategoryProducts(page(0, 0)).toState())
        assertEquals(State.EmptyPromotions, loading.withSortOption(null, promotionsOnly = true).appendCategoryProducts(page(0, 0)).toState())

        // An error after a page keeps the products on screen, with the error row for a retry.
        val shown = loading.appendCategoryProducts(page(0, 4, "1", "2")).withError(failure)
        // The cast throws, failing the test, if an error over loaded products is mapped to
        // anything other than Loaded.
        val state = shown.toState() as State.Loaded
        assertEquals(2, state.categoryProducts.products.size)
        assertEquals(failure, state.error)
        // Only 2 of 4 products are loaded, yet moreToLoad is false, so no next page is requested
        // while the error row shows.
        assertFalse(state.moreToLoad)

        // A retry clears the error and lets the next page be asked for again.
        val retry = shown.withMoreToLoad()
        assertNull(retry.error)
        assertTrue(retry.moreToLoad)
        // resetFlags turns moreToLoad back off.
        assertFalse(retry.resetFlags().moreToLoad)
    }

    @Test
    fun aNewSortOrFilterStartsFromNothingAndKeepsTheOtherChoice() {
        val shown = PaginatedCategoryProductsState(firstLoading = true)
            .withSortOption("price", promotionsOnly = true)
            .appendCategoryProducts(page(0, 2, "1", "2"))
        // promotionsOnly is left out here, and the earlier true survives. Only the sort changes,
        // but the loaded products are cleared, so the screen falls back to Idle.
        val resorted = shown.withSortOption("name")
        assertEquals("name", resorted.sortOptionId)
        assertTrue(resorted.promotionsOnly)
        assertNull(resorted.categoryProducts)
        assertEquals(State.Idle, resorted.toState())
    }

    @Test
    fun aFavouriteUpdateChangesOnlyThatProduct() {
        // The default constructor, without firstLoading, accepts a first page as well.
        val shown = PaginatedCategoryProductsState().appendCategoryProducts(page(0, 2, "1", "2"))
        val updated = shown.updateFavorite(FavoriteUpdateEvent(RetailerProductReference("2"), false))
        // Only product 2 matches the event's reference, so product 1 keeps its favourite flag of
        // true.
        assertEquals(listOf(true, false), updated.categoryProducts!!.products.map { it.isFavorite })
        // Before anything is loaded there is nothing to change.
        assertNull(PaginatedCategoryProductsState().updateFavorite(FavoriteUpdateEvent(RetailerProductReference("2"), false)).categoryProducts)
    }
}
