/*
 * Carries out the combo promotion screen's callbacks for OfferDetailsActivity. Basket changes go
 * to the view model's basket presenter with its pageViewId, and screen requests are posted as
 * events on the view model's uiEvents. Promotion and product clicks also send a PageEvent when the
 * activity has an eventId. Scrolling past the last product group replaces the pager with the combo
 * promo view.
 */
package app.browse.promotion

import android.content.Intent
import app.analytics.events2.PageEvent
import app.analytics.events2.PageEvent.Attribute
import app.analytics.events2.PageEvent.Attribute.AttributeType
import app.analytics.events2.PageEvent.PageEventType
import app.analytics.events2.ProductImpressionEvent.ProductInfo
import app.basket.model.BasketEditMode
import app.common.viewmodel.Event
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.PromotionReference
import com.renmero.mobile.android.feature.browse.ui.promotion.OfferDetailsActivity
import androidx.viewpager.widget.ViewPager
import com.morrisons.atm.mobile.android.R
import java.io.Serializable

internal class PromotionActions(private val activity: OfferDetailsActivity) : ComboPromotionCallbacks {

    override fun onProductFavouriteToggled(product: ProductItem, sourceDetails: String?) {
        // Login is checked twice, through the activity's session store and then the view model's
        // preference store. If both report logged in, quantity 1 goes to the basket. If only the
        // first does, Dismissed is posted. A logged-out session starts login for a result with
        // request code 60.
        if (activity.sessionStore.isUserLoggedIn()) {
            with(activity.viewModel) {
                if (preferenceStore.isUserLoggedIn()) {
                    basketManager.addProduct(pageViewId, product, product.isFeatured, 1)
                } else {
                    uiEvents.value = Event(Dismissed)
                }
            }
        } else {
            activity.loginLauncher.startLoginForResult(activity, 60)
        }
    }

    override fun onProductAddRequested(product: ProductItem, sourceDetails: String?) {
        with(activity.viewModel) {
            // Passes -1 as the quantity with the default edit mode, whereas quantity changes pass
            // the entered value with INPUT_QUANTITY.
            basketManager.addProduct(pageViewId, product, product.isFeatured, -1)
        }
    }

    override fun onProductQuantityChanged(quantity: Int, product: ProductItem, sourceDetails: String?) {
        with(activity.viewModel) {
            basketManager.addProduct(pageViewId, product, product.isFeatured, quantity, BasketEditMode.INPUT_QUANTITY)
        }
    }

    override fun onProductDetailsClicked(product: ProductItem) {
        with(activity.viewModel) {
            // A product without a restriction group is looked up with an empty group id through
            // orEmpty.
            uiEvents.value = Event(
                ProductClicked(
                    product.retailerProductId,
                    product.isFeatured,
                    basketManager.getRestrictionLimit(product.quantityRestrictionGroup?.quantityRestrictionGroupId.orEmpty())
                )
            )
        }
    }

    override fun onImpressionChanged(impression: ProductInfo, isVisible: Boolean) {
        activity.viewModel.trackImpression(impression, isVisible)
    }

    /**
     * Advances the pager while another group follows. For example, with productSize 3, position 0
     * goes to page 1 and position 1 goes to page 2, while position 2 shows the combo promo view.
     */
    override fun onProductListScrolled(position: Int, productSize: Int) {
        when {
            ((position + 1) < productSize) -> {
                activity.findViewById<ViewPager>(R.id.combo_promo_groups_pager).currentItem = position + 1
            }
            else -> {
                activity.showComboPromoView()
            }
        }
    }

    override fun onPromotionClicked(productId: String, promotionReference: PromotionReference) {
        // Analytics needs the activity's eventId, but the navigation below runs with or without
        // it.
        activity.eventId?.let { pageViewEvent ->
            val viewModel = activity.viewModel
            val pageEvent = PageEvent(
                pageViewEvent,
                PageEventType.PROMO_LINK_CLICKED,
                listOf(
                    Attribute(AttributeType.PROMO_ID, promotionReference.value),
                    Attribute(AttributeType.PROMO_PRODUCT_ID, productId)
                )
            )
            viewModel.analyticsManager.trackSessionSettings(pageEvent)
        }
        // Only a different promotion opens a new OfferDetailsActivity, so clicking the current one
        // just records the click.
        if (promotionReference != activity.promoId) {
            val intent = Intent(activity, OfferDetailsActivity::class.java)
            // The cast fails at runtime unless PromotionReference is Serializable.
            intent.putExtra("promoId", promotionReference as Serializable)
            activity.startActivity(intent)
        }
    }

    override fun onProductClicked(product: ProductItem) {
        with(activity.viewModel) {
            // The click event is sent only when there is an eventId, but the bottom sheet event is
            // always posted.
            activity.eventId?.let { pageViewEvent ->
                val pageEvent = PageEvent(
                    pageViewEvent,
                    PageEventType.ELLIPSIS_CLICKED,
                    listOf(
                        Attribute(AttributeType.PRODUCT_ID, product.productId),
                        Attribute(AttributeType.RETAILER_PRODUCT_ID, product.retailerProductId.value)
                    )
                )
                analyticsManager.trackSessionSettings(pageEvent)
            }
            uiEvents.value = Event(ShowProductBottomSheet(product))
        }
    }
}
