/*
 * Turns product interactions on the shopping list detail screen into calls on the fragment's view
 * model. Basket changes go through basketManager.addProduct, analytics go to analyticsManager as
 * PageEvents, and navigation requests go onto vm.events as Event-wrapped ViewEvents. Each handler
 * reads fragment.viewModel when it is called. Basket and analytics steps need the fragment's
 * pageViewId, and when it is null they are skipped without any error.
 */
package app.shoppinglists.detail

import app.analytics.events2.PageEvent
import app.analytics.events2.ProductImpressionEvent
import app.basket.model.BasketEditMode
import app.common.viewmodel.Event
import app.impression.ProductInteractionListener
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.PromotionReference
import com.renmero.mobile.android.feature.shoppinglists.ui.detail.ShoppingListDetailFragment

class ProductActionListener(private val fragment: ShoppingListDetailFragment) : ProductInteractionListener {

    /**
     * With no page view id, the whole add request is dropped.
     */
    override fun onProductAddRequested(product: ProductItem, source: String?) {
        val vm = fragment.viewModel
        fragment.pageViewId?.let {
            vm.basketManager.addProduct(
                it,
                product,
                product.isFeatured,
                -1
            ) }
    }

    override fun onProductFavouriteToggled(product: ProductItem, source: String?) {
        val vm = fragment.viewModel
        fragment.pageViewId?.let { vm.basketManager.addProduct(it, product, product.isFeatured, 1) }
    }

    override fun onImpressionChanged(impression: ProductImpressionEvent.ProductInfo, visible: Boolean) {
        val vm = fragment.viewModel
        vm.trackImpression(impression, visible)
    }

    /**
     * Unlike the other basket calls, this one passes the user-entered quantity with INPUT_QUANTITY
     * mode.
     */
    override fun onProductQuantityChanged(quantity: Int, product: ProductItem, source: String?) {
        val vm = fragment.viewModel
        fragment.pageViewId?.let { vm.basketManager.addProduct(it, product, product.isFeatured, quantity, BasketEditMode.INPUT_QUANTITY) }
    }

    override fun onProductClicked(product: ProductItem) {
        val vm = fragment.viewModel
        fragment.pageViewId?.let {
            val event = PageEvent(
                it, PageEvent.PageEventType.ELLIPSIS_CLICKED, listOf(
                    PageEvent.Attribute(
                        PageEvent.Attribute.AttributeType.PRODUCT_ID,
                        product.productId
                    ),
                    PageEvent.Attribute(
                        PageEvent.Attribute.AttributeType.RETAILER_PRODUCT_ID,
                        product.retailerProductId.value
                    )
                )
            )
            vm.analyticsManager.trackSessionSettings(event)
        }
        // This runs outside the let, so the bottom sheet still opens when there is no page view id
        // and the ELLIPSIS_CLICKED event is skipped.
        vm.events.value = Event(ShoppingListViewModel.ViewEvent.ShowProductBottomSheet(product))
    }

    override fun onProductDetailsClicked(product: ProductItem) {
        val vm = fragment.viewModel
        // For a product with no restriction group, getRestrictionLimit receives null. The result
        // is sent with the product in the GoToProduct event.
        val contribution = vm.basketManager.getRestrictionLimit(product.quantityRestrictionGroup?.quantityRestrictionGroupId)
        vm.events.value = Event(ShoppingListViewModel.ViewEvent.GoToProduct(product, contribution))
    }

    /**
     * Only records analytics. No view event is posted for promotion clicks.
     */
    override fun onPromotionClicked(productId: String, promotionReference: PromotionReference) {
        val vm = fragment.viewModel
        fragment.pageViewId?.let {
            val event = PageEvent(
                it, PageEvent.PageEventType.PROMO_LINK_CLICKED, listOf(
                    PageEvent.Attribute(
                        PageEvent.Attribute.AttributeType.PROMO_ID,
                        promotionReference.value
                    ),
                    PageEvent.Attribute(
                        PageEvent.Attribute.AttributeType.PROMO_PRODUCT_ID,
                        productId
                    )
                )
            )
            vm.analyticsManager.trackSessionSettings(event)
        }
    }
}
