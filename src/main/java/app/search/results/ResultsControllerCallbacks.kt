/*
 * Handles user actions from the search results list by forwarding them to the fragment's view
 * model, basket manager, analytics and navigation. Basket and analytics calls run only when a page
 * view id exists and are silently dropped otherwise. Paging and retry work by rewriting the view
 * model's viewState value through copy, so a null state stays null.
 */
package app.search.results

import androidx.navigation.fragment.findNavController
import app.analytics.events2.PageEvent
import app.analytics.events2.PageEvent.Attribute
import app.analytics.events2.PageEvent.Attribute.AttributeType
import app.analytics.events2.PageEvent.PageEventType
import app.analytics.events2.ProductImpressionEvent
import app.basket.model.BasketEditMode
import app.common.viewmodel.Event
import app.search.module.SearchUseCase
import app.search.result.SearchResult
import app.search.results.SearchViewModel.ViewEvent
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.PromotionReference
import com.renmero.mobile.android.feature.browse.ui.promotion.OfferDetailsActivity
import com.renmero.mobile.android.feature.search.results.ui.SearchResultsController
import com.renmero.mobile.android.feature.search.results.ui.SearchResultsFragment

class ResultsControllerCallbacks(val fragment: SearchResultsFragment) :
        SearchResultsController.SearchResultsCallbacks {
    override fun onProductAddRequested(product: ProductItem, source: String?) {
        with(fragment.viewModel) {
            subjects.pageViewId?.let {
                // Skipped entirely when subjects.pageViewId is null.
                basketManager.addProduct(it, product, product.isFeatured, quantity = -1)
            }
        }
    }

    override fun onProductFavouriteToggled(product: ProductItem, source: String?) {
        // A logged-out user is sent to login instead, and nothing else happens for this tap.
        if (fragment.productsBannerPresenter.isUserLoggedIn()) {
            with(fragment.viewModel) {
                subjects.pageViewId?.let {
                basketManager.addProduct(it, product, product.isFeatured, quantity = 1)
                }
            }
        } else {
            fragment.analyticsTracker.startLoginForResult(fragment, 60)
        }
    }

    override fun onImpressionChanged(productImpressionInfo: ProductImpressionEvent.ProductInfo, itemVisible: Boolean) {
        with(fragment.viewModel) {
            trackImpression(productImpressionInfo, itemVisible)
        }
    }

    /**
     * Clearing the error and setting moreToLoad lets the list ask for the next page again; if the
     * state value is null, nothing changes.
     */
    override fun onRetry() =
        fragment.viewModel.viewState.let { state ->
        state.value = state.value?.copy(error = null, moreToLoad = true)
    }

    override fun onLoadMore() {
        // The error is cleared before the page is computed, which reads the same state value.
        with(fragment.viewModel) {
            // clear the error before requesting the next page
            viewState.value = viewState.value?.copy(error = null)
            // The page is null when there is no state, 0 when no result has loaded yet, and the
            // last page plus one otherwise; for example, a loaded page 2 gives a request for page
            // 3.
            search(
                SearchUseCase.Params(
                    searchTerm = searchTerm,
                    sortOptionId = viewState.value?.sortOptionId,
                    page = viewState.value?.let { it.searchResult?.page?.plus(1) ?: 0 }
                )
            )
        }
    }

    override fun onHeaderActionClick(tag: SearchResult.Cluster.Tag) {
        // The tag's name and reference are passed as the "title" and "tagReference" arguments of
        // the browse-items destination.
        fragment.findNavController().navigate(
            ActionSearchResultsToBrowseItems().apply {
                arguments.put("title", tag.name)
                arguments.put("tagReference", tag.tagReference)
            }
        )
    }

    override fun onProductClicked(product: ProductItem) {
        with(fragment.viewModel) {
            // This uses the fragment's pageViewId, whereas the other handlers read
            // subjects.pageViewId.
            fragment.pageViewId?.let { pageViewId ->
                analyticsManager.trackSessionSettings(
                    PageEvent(
                        pageViewId = pageViewId,
                        type = PageEventType.ELLIPSIS_CLICKED,
                        attributes = listOf(
                            Attribute(AttributeType.PRODUCT_ID, product.productId),
                            Attribute(AttributeType.RETAILER_PRODUCT_ID, product.retailerProductId.value)
                        )
                    )
                )
            }
        }
        // The bottom-sheet event is posted even when no page view id exists and no analytics were
        // recorded.
        fragment.viewModel.searchResultEvents.value = Event<ViewEvent>(ViewEvent.ShowProductBottomSheet(product))
    }

    override fun onProductDetailsClicked(product: ProductItem) {
        with(fragment.viewModel) {
            // Wrapping the view event in Event gives the observer a single delivery object.
            searchResultEvents.value = Event(
                ViewEvent.ProductClicked(
                    retailerProductId = product.retailerProductId,
                    featured = product.isFeatured,
                    contribution = basketManager.getRestrictionLimit(product.quantityRestrictionGroup?.quantityRestrictionGroupId.orEmpty())
                )
            )
        }
    }

    override fun onPromotionClicked(productId: String, promotionId: PromotionReference) {
        with(fragment.viewModel) {
            subjects.pageViewId?.let {
                // The promotion id and the product id are recorded as separate attributes of one
                // PROMO_LINK_CLICKED event.
                PageEvent(
                    pageViewId = it,
                    type = PageEventType.PROMO_LINK_CLICKED,
                    attributes = listOf(
                        Attribute(AttributeType.PROMO_ID, promotionId.value),
                        Attribute(AttributeType.PROMO_PRODUCT_ID, productId)
                    )
                ).let(analyticsManager::trackSessionSettings)
            }
        }
        // The offer details screen opens whether or not the analytics event was sent.
        fragment.run {
            OfferDetailsActivity.Launcher.start(requireActivity(), promotionId)
        }
    }

    override fun onProductQuantityChanged(quantity: Int, product: ProductItem, source: String?) {
        with(fragment.viewModel) {
            subjects.pageViewId?.let {
                // INPUT_QUANTITY mode passes the quantity the user entered, not a step of one.
                basketManager.addProduct(it, product, product.isFeatured, quantity, BasketEditMode.INPUT_QUANTITY)
            }
        }
    }
}
