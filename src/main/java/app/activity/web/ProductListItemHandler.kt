/*
 * Routes product-list UI callbacks from ProductListFromUriActivity to its view model. Basket
 * changes go to basketManager.addProduct, tracking goes to analyticsManager, and navigation
 * requests are posted to actions as ProductListAction events. The view model is looked up again on
 * every callback. Most paths need activity.getEventParams(), and when it returns null the basket
 * call or the tracking is skipped.
 */
package app.activity.web

import app.impression.ProductInteractionListener
import app.analytics.events2.PageEvent
import app.analytics.events2.PageEvent.Attribute
import app.analytics.events2.ProductImpressionEvent
import app.common.viewmodel.Event
import app.basket.model.BasketEditMode
import com.renmero.mobile.android.common.activity.ProductListFromUriActivity
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.PromotionReference
import com.renmero.mobile.android.feature.browse.ui.promotion.OfferDetailsActivity

class ProductListItemHandler(private val activity: ProductListFromUriActivity) : ProductInteractionListener {

    /**
     * Sends the product, with its featured flag, to addProduct. Nothing happens when the activity
     * has no event params.
     */
    override fun onProductAddRequested(product: ProductItem, list: String?) {
        ProductListFromUriActivity.getViewModel(activity).apply {
            activity.getEventParams()?.let {
                // quantity change of minus one
                basketManager.addProduct(
                    it,
                    product,
                    product.isFeatured,
                    -1
                )
            }
        }
    }

    /**
     * A logged-in user gets the same addProduct call as onProductAddRequested but with the
     * opposite sign. A signed-out user is sent to login instead, and the basket is not changed.
     */
    override fun onProductFavouriteToggled(product: ProductItem, list: String?) {
        val sessionStore = activity.sessionStore
        if (sessionStore.isUserLoggedIn()) {
            ProductListFromUriActivity.getViewModel(activity).apply {
                activity.getEventParams()?.let {
                    // quantity change of plus one
                    basketManager.addProduct(
                        it,
                        product,
                        product.isFeatured,
                        1
                    )
                }
            }
        } else {
            activity.loginLauncher.startLoginForResult(
                activity,
                60
            )
        }
    }

    /**
     * Forwards impression visibility to the view model. This call does not depend on event params.
     */
    override fun onImpressionChanged(impression: ProductImpressionEvent.ProductInfo, visibility: Boolean) {
        ProductListFromUriActivity.getViewModel(activity).trackImpression(impression, visibility)
    }

    /**
     * Passes the given quantity as is with BasketEditMode.INPUT_QUANTITY, unlike the fixed
     * one-step changes above.
     */
    override fun onProductQuantityChanged(quantity: Int, product: ProductItem, list: String?) {
        ProductListFromUriActivity.getViewModel(activity).apply {
            activity.getEventParams()?.let {
                basketManager.addProduct(
                    it,
                    product,
                    product.isFeatured,
                    quantity,
                    BasketEditMode.INPUT_QUANTITY
                )
            }
        }
    }

    /**
     * Tracks an ELLIPSIS_CLICKED page event that carries both the product id and the retailer
     * product id. The bottom-sheet action is posted even when event params are null and the
     * tracking is skipped.
     */
    override fun onProductClicked(product: ProductItem) {
        ProductListFromUriActivity.getViewModel(activity).apply {
            activity.getEventParams()?.let { trackingId ->
                analyticsManager.trackSessionSettings(
                    PageEvent(
                        trackingId,
                        PageEvent.PageEventType.ELLIPSIS_CLICKED,
                        listOf(
                            Attribute(
                                Attribute.AttributeType.PRODUCT_ID,
                                product.productId
                            ),
                            Attribute(
                                Attribute.AttributeType.RETAILER_PRODUCT_ID,
                                product.retailerProductId.value
                            )
                        )
                    )
                )
            }
            actions.value = Event(ProductListAction.ShowProductBottomSheet(product))
        }
    }

    /**
     * The contribution is the restriction limit that the basket reports for the product's quantity
     * restriction group id. That id is null when the product has no group.
     */
    override fun onProductDetailsClicked(product: ProductItem) {
        ProductListFromUriActivity.getViewModel(activity).apply {
            actions.value =
                Event(
                    ProductListAction.ProductClicked(
                        product.retailerProductId,
                        product.isFeatured,
                        basketManager.getRestrictionLimit(product.quantityRestrictionGroup?.quantityRestrictionGroupId)
                    )
                )
        }
    }

    /**
     * The promotion and product ids are tracked only when event params exist, but the offer
     * details screen opens in every case.
     */
    override fun onPromotionClicked(productId: String, promotionReference: PromotionReference) {
        activity.getEventParams()?.let {
            ProductListFromUriActivity.getViewModel(activity).apply {
                analyticsManager.trackSessionSettings(
                    PageEvent(
                        it,
                        PageEvent.PageEventType.PROMO_LINK_CLICKED,
                        listOf(
                            Attribute(
                                Attribute.AttributeType.PROMO_ID,
                                promotionReference.value
                            ),
                            Attribute(Attribute.AttributeType.PROMO_PRODUCT_ID, productId)
                        )
                    )
                )
            }
        }

        OfferDetailsActivity.Launcher.start(activity, promotionReference)
    }
}
