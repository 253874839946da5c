/*
 * Turns product list callbacks into view model work: basket edits through the basket presenter,
 * analytics page events, paging requests, and one-shot view actions posted to the events LiveData
 * for the fragment. Most handlers read the fragment's page view id first and skip the basket or
 * analytics step when it is null. The bottom sheet and promotion navigation are still posted
 * without a page view id.
 */
package app.browse.category.products

import app.analytics.events2.PageEvent
import app.analytics.events2.ProductImpressionEvent
import app.basket.model.BasketEditMode
import app.browse.source.CategoryProductsPager
import app.common.viewmodel.Event
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.PromotionReference
import com.renmero.mobile.android.common.ui.paging.CategoryProductsController
import com.renmero.mobile.android.feature.browse.ui.items.BrowseItemsFragment

class ProductActionListener(private val fragment: BrowseItemsFragment)
  : CategoryProductsController.Callbacks {

  override fun onProductAddRequested(product: ProductItem, categoryName: String?) {
    with(fragment.viewModel) {
      val pageViewId = fragment.pageViewId
      if (pageViewId != null) {
        basketManager.addProduct(pageViewId, product, product.isFeatured, -1)
      }
    }
  }

  override fun onProductQuantityChanged(newQuantity: Int, product: ProductItem, categoryName: String?) {
    with(fragment.viewModel) {
      val pageViewId = fragment.pageViewId
      if (pageViewId != null) {
        // The typed quantity goes to the basket with BasketEditMode.INPUT_QUANTITY, unlike the add
        // path, which passes -1 and no edit mode.
        basketManager.addProduct(pageViewId, product, product.isFeatured, newQuantity, BasketEditMode.INPUT_QUANTITY)
      }
    }
  }

  override fun onProductFavouriteToggled(product: ProductItem, categoryName: String?) {
    with(fragment.viewModel) {
      val pageViewId = fragment.pageViewId
      if (pageViewId != null) {
        if (preferenceStore.isUserLoggedIn()) basketManager.addProduct(pageViewId, product, product.isFeatured, 1)
        else events.value = Event(ProductsViewModel.ViewAction.Back)
      }
    }
  }

  override fun onImpressionChanged(impression: ProductImpressionEvent.ProductInfo, isVisible: Boolean) {
    fragment.viewModel.trackImpression(impression, isVisible)
  }

  override fun onProductClicked(product: ProductItem) {
    with(fragment.viewModel) {
      val pageViewId = fragment.pageViewId
      if (pageViewId != null) {
        // Tracking needs a page view id, but the bottom sheet below opens either way.
        analyticsManager.trackSessionSettings(
            PageEvent(
                pageViewId,
                PageEvent.PageEventType.ELLIPSIS_CLICKED,
                listOf(
                    PageEvent.Attribute(PageEvent.Attribute.AttributeType.PRODUCT_ID, product.productId),
                    PageEvent.Attribute(PageEvent.Attribute.AttributeType.RETAILER_PRODUCT_ID, product.retailerProductId.value)
                )
            )
        )
      }

      events.value = Event(ProductsViewModel.ViewAction.ShowProductBottomSheet(product))
    }
  }

  override fun onProductDetailsClicked(product: ProductItem) {
    with(fragment.viewModel) {
      // Contribution is the basket's restriction limit for the product's quantity restriction
      // group; a product with no group asks for the empty group's limit.
      events.value = Event(
          ProductsViewModel.ViewAction.ProductClicked(
              retailerProductId = product.retailerProductId,
              contribution = basketManager.getRestrictionLimit(product.quantityRestrictionGroup?.quantityRestrictionGroupId.orEmpty()),
              featured = product.isFeatured)
      )
    }
  }

  override fun onPromotionClicked(productId: String, promotionReference: PromotionReference) {
    with(fragment.viewModel) {
      val pageViewId = fragment.pageViewId
      if (pageViewId != null) {
        analyticsManager.trackSessionSettings(
            PageEvent(
                pageViewId,
                PageEvent.PageEventType.PROMO_LINK_CLICKED,
                listOf(
                    PageEvent.Attribute(PageEvent.Attribute.AttributeType.PROMO_ID, promotionReference.value),
                    PageEvent.Attribute(PageEvent.Attribute.AttributeType.PROMO_PRODUCT_ID, productId)
                )
            )
        )
      }

      // Posted even when no page view id was available for tracking above.
      events.value = Event(ProductsViewModel.ViewAction.GoToPromotion(promotionReference))
    }
  }

  override fun onLoadMoreRequested() {
    with(fragment.viewModel) {
      // Flags are reset before the params are built, so the page is read from the reset state. The
      // next page is the current page plus one: with page 2 loaded, page 3 is asked for. With no
      // products or no state, it falls back to 0.
      state.value = state.value?.resetFlags()

      val params = CategoryProductsPager.Params(
          page = state.value?.categoryProducts?.page?.inc() ?: 0,
          categoryId = tagReference,
          sortOptionId = state.value?.sortOptionId
      )
      // loadProducts appends the result to the state, so earlier pages stay in the list.
      loadProducts(params)
    }
  }

  override fun onRetryClicked() {
    // Only marks the state as having more to load; no request is issued here.
    fragment.viewModel.state.value = fragment.viewModel.state.value?.withMoreToLoad()
  }
}
