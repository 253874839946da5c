/*
 * Turns paging-controller callbacks into actions on the favourites fragment's view model. Paging
 * callbacks rewrite the shared state and request a page. Click callbacks record an analytics page
 * event and then post a ListEvent for the fragment to handle. Quantity callbacks go to the basket
 * manager. Tracking and basket calls need the fragment's pageViewId: while it is null, clicks skip
 * only the tracking, but basket changes are dropped entirely.
 */
package app.favorites.list

import app.analytics.events2.PageEvent
import app.analytics.events2.PageEvent.Attribute.AttributeType
import app.analytics.events2.ProductImpressionEvent
import app.basket.model.BasketEditMode
import app.common.viewmodel.Event
import app.favorites.list.FavoritesListViewModel.ListEvent
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.PromotionReference
import com.renmero.mobile.android.common.ui.paging.CategoryProductsController
import com.renmero.mobile.android.feature.favorites.ui.FavoritesFragment

internal class ProductListCallbacks(private val fragment: FavoritesFragment) : CategoryProductsController.Callbacks {

    /**
     * Replaces the state with its withMoreToLoad copy; a null state stays null, so a retry does
     * nothing before the first state exists.
     */
    override fun onRetryClicked() {
        with(fragment) {
            viewModel.state.value = viewModel.state.value?.withMoreToLoad()
        }
    }

    override fun onLoadMoreRequested() {
        with(fragment) {
            val currentState = viewModel.state
            // The state is replaced first, so the load below reads sort option, page and
            // promotions flag from the reset copy; a null state loads page 0 with no sort option
            // and promotions off.
            currentState.value = currentState.value?.resetFlags()
            // Requests the page after the last loaded one, or the first page if nothing is loaded yet
            viewModel.loadFavorites(
                currentState.value?.sortOptionId,
                (currentState.value?.categoryProducts?.page?.plus(1) ?: 0),
                currentState.value?.promotionsOnly ?: false
            )
        }
    }

    override fun onPromotionClicked(productId: String, promotionReference: PromotionReference) {
        with(fragment) {
            // Records the promotion id and product id; the GoToPromotion event below is posted
            // even when no page view id exists.
            pageViewId?.let {
                viewModel.analyticsManager.trackSessionSettings(
                    PageEvent(
                        it,
                        PageEvent.PageEventType.PROMO_LINK_CLICKED,
                        listOf(
                            PageEvent.Attribute(AttributeType.PROMO_ID, promotionReference.value),
                            PageEvent.Attribute(AttributeType.PROMO_PRODUCT_ID, productId)
                        )
                    )
                )
            }
            viewModel.listEvents.value = Event(ListEvent.GoToPromotion(promotionReference))
        }
    }

    override fun onProductClicked(product: ProductItem) {
        with(fragment) {
            // Logged as an ellipsis click with both product ids; the bottom sheet event is posted
            // even without a page view id.
            pageViewId?.let {
                viewModel.analyticsManager.trackSessionSettings(
                    PageEvent(
                        it,
                        PageEvent.PageEventType.ELLIPSIS_CLICKED,
                        listOf(
                            PageEvent.Attribute(AttributeType.PRODUCT_ID, product.productId),
                            PageEvent.Attribute(AttributeType.RETAILER_PRODUCT_ID, product.retailerProductId.value)
                        )
                    )
                )
            }
            viewModel.listEvents.value = Event(ListEvent.ShowProductBottomSheet(product))
        }
    }

    override fun onProductDetailsClicked(product: ProductItem) {
        with(fragment) {
            // The restriction limit is looked up by the product's quantity-restriction group id,
            // and an empty id is passed when the product has no group.
            viewModel.listEvents.value = Event(
                ListEvent.ProductClicked(
                    product.retailerProductId,
                    viewModel.basketManager.getRestrictionLimit(product.quantityRestrictionGroup?.quantityRestrictionGroupId.orEmpty()),
                    product.isFeatured
                )
            )
        }
    }

    override fun onProductQuantityChanged(quantity: Int, product: ProductItem, productListId: String?) {
        with(fragment) {
            // Sets the quantity in the INPUT_QUANTITY edit mode; productListId is not used, and
            // with no page view id the change is lost.
            pageViewId?.let {
                viewModel.basketManager.addProduct(
                    analyticSourceId = it,
                    product = product,
                    featured = product.isFeatured,
                    quantity = quantity,
                    addedByFunction = BasketEditMode.INPUT_QUANTITY
                )
            }
        }
    }

    override fun onProductAddRequested(product: ProductItem, productListId: String?) {
        with(fragment) {
            // Calls addProduct with quantity -1 and no addedByFunction argument; productListId is
            // not used.
            pageViewId?.let {
                viewModel.basketManager.addProduct(
                    analyticSourceId = it,
                    product = product,
                    featured = product.isFeatured,
                    quantity = -1
                )
            }
        }
    }

    override fun onProductFavouriteToggled(product: ProductItem, productListId: String?) {
        with(fragment) {
            // Calls the basket manager with quantity 1 and no addedByFunction argument;
            // productListId is not used.
            pageViewId?.let {
                viewModel.basketManager.addProduct(
                    analyticSourceId = it,
                    product = product,
                    featured = product.isFeatured,
                    quantity = 1
                )
            }
        }
    }

    override fun onImpressionChanged(impression: ProductImpressionEvent.ProductInfo, entered: Boolean) {
        // Impressions are forwarded whether or not a page view id exists.
        fragment.viewModel.trackImpression(impression, entered)
    }
}
