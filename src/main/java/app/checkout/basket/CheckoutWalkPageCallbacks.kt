/*
 * Routes product interactions from the page controller into the fragment's shared view model,
 * basket presenter and navigation. Basket changes become signed deltas passed to
 * addProductToBasket, with the source passed as the section title. Taps open a shopping-list
 * bottom sheet, product details or offer details. The class holds the fragment, which is why the
 * fragment clears it from the controller in onDestroyView.
 */
package app.checkout.basket

import androidx.fragment.app.FragmentActivity
import app.analytics.events2.PageEvent
import app.analytics.events2.ProductImpressionEvent
import app.impression.ProductInteractionListener
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.PromotionReference
import com.renmero.mobile.android.feature.browse.ui.promotion.OfferDetailsActivity
import com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsActivity
import com.renmero.mobile.android.feature.shoppinglists.domain.model.ProductReferences
import com.renmero.mobile.android.feature.shoppinglists.ui.ShoppingListsProductBottomSheetFragment
import app.shoppinglists.productbottomsheet.ShoppingListsProductBottomSheetFragmentArgs

class CheckoutWalkPageCallbacks(private val page: CheckoutWalkFragment) : ProductInteractionListener {

    override fun onProductAddRequested(product: ProductItem, source: String?) {
        // An add request counts as a delta of +1.
        page.viewModel.addProductToBasket(product, source, 1)
    }

    override fun onProductFavouriteToggled(product: ProductItem, source: String?) {
        page.viewModel.addProductToBasket(product, source, -1)
    }

    override fun onImpressionChanged(productInfo: ProductImpressionEvent.ProductInfo, negative: Boolean) {
        page.viewModel.trackImpression(productInfo, negative)
    }

    override fun onProductQuantityChanged(quantity: Int, product: ProductItem, source: String?) {
        // The quantity reported by the view is passed on unchanged as the delta.
        page.viewModel.addProductToBasket(product, source, quantity)
    }

    override fun onProductClicked(product: ProductItem) {
        val pageViewId = page.pageViewId
        // The bottom sheet receives the current page view id, the product's two ids and its
        // favourite flag through its generated arguments builder.
        val projectReference = ProductReferences(product.productId, product.retailerProductId)
        val isFavourite = product.isFavorite
        val args = ShoppingListsProductBottomSheetFragmentArgs.Builder(
            pageViewId,
            projectReference,
            isFavourite
        ).build().toBundle()
        val shoppingListsProductBottomSheetFragment = ShoppingListsProductBottomSheetFragment().apply { arguments = args }
        // Using the child fragment manager ties the sheet to this page fragment; the tag
        // identifies it there.
        shoppingListsProductBottomSheetFragment.show(page.childFragmentManager, "SLAPBSF")
    }

    override fun onProductDetailsClicked(product: ProductItem) {
        page.requireActivity().startActivity(
            ProductDetailsActivity.createIntent(
                context = page.activity as FragmentActivity,
                retailerProductId = product.retailerProductId,
                groupContribution = page.basketManager
                    .getRestrictionLimit(
                        product.quantityRestrictionGroup?.quantityRestrictionGroupId
                    )
            )
        )
    }

    override fun onPromotionClicked(productId: String, promotionReference: PromotionReference) {
        // The promo click is tracked only when a page view id exists, but the offer details screen
        // opens either way.
        page.pageViewId?.let {
            page.viewModel.analyticsManager.trackSessionSettings(
                PageEvent(it,
                    PageEvent.PageEventType.PROMO_LINK_CLICKED,
                    listOf(
                        PageEvent.Attribute(
                            PageEvent.Attribute.AttributeType.PROMO_ID, promotionReference.value),
                        PageEvent.Attribute(
                            PageEvent.Attribute.AttributeType.PROMO_PRODUCT_ID, productId)))
            )
        }
        OfferDetailsActivity.Launcher.start(page.requireActivity(), promotionReference)
    }
}
