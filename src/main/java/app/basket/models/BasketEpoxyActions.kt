/*
 * Implements the basket list callbacks by turning each user action into a view model call, a
 * navigation event, a dialog or an activity launch on the fragment it holds. Quantity updates go
 * to updateQuantity keyed by the retailer product id. Analytics calls run before the navigation or
 * launch they accompany. Dialogs and activities are built from the fragment's context and activity
 * through requireContext and requireActivity, so those callbacks throw if the fragment is no
 * longer attached.
 */
package app.basket.models

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.analytics.events2.PageEvent
import app.analytics.events2.ProductImpressionEvent
import app.basket.model.BasketEditMode
import app.common.viewmodel.Event
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.PromotionReference
import com.renmero.mobile.android.feature.basket.ui.BasketFragment
import com.renmero.mobile.android.feature.basket.ui.BasketEpoxyController.BasketCallbacks
import com.renmero.mobile.android.feature.browse.ui.promotion.OfferDetailsActivity
import com.renmero.mobile.android.feature.norvolix.domain.model.NorvoLixItem
import com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsActivity

class BasketEpoxyActions(private val fragment: BasketFragment) : BasketCallbacks {
  override fun onProductAddRequested(
    product: ProductItem,
    basketProductId: String?
  ) {
    fragment.viewModel.updateQuantity(
      quantity = -1,
      productId = product.retailerProductId,
      mode = null
    )
  }

  override fun onProductFavouriteToggled(
    product: ProductItem,
    basketProductId: String?
  ) {
    fragment.viewModel.updateQuantity(
      quantity = 1,
      productId = product.retailerProductId,
      mode = null
    )
  }

  override fun onSwitchLayoutClick() {
    BasketFragment.toggleViewType(fragment)
  }

  override fun onStartShoppingClick() {
    BasketFragment.showEmptyBasketDialog(fragment)
  }

  override fun onImpressionChanged(impression: ProductImpressionEvent.ProductInfo, visible: Boolean) {
    fragment.viewModel.trackImpression(impression, visible)
  }

  /**
   * Only the confirm button's NorvoLixRemoveClickListener acts on the items. The cancel button
   * hands off to CloseClickListener.
   */
  override fun removeNorvoLixItems(norvoLixItems: List<NorvoLixItem>) {
    AlertDialog.Builder(fragment.requireContext())
      .setMessage(fragment.getString(R.string.smart_shop_remove_items_dialog_description))
      .setPositiveButton(
        fragment.getString(R.string.smart_shop_remove_items_dialog_confirm_button_text),
        NorvoLixRemoveClickListener(fragment, norvoLixItems)
      ).setNegativeButton(
        fragment.getString(R.string.dialog_cancel),
        CloseClickListener(fragment)
      )
      .show()
  }

  /**
   * Typed quantities are sent with INPUT_QUANTITY mode. The other quantity calls in this class
   * pass no mode.
   */
  override fun onProductQuantityChanged(
    quantity: Int,
    product: ProductItem,
    basketProductId: String?
  ) {
    fragment.viewModel.updateQuantity(
      quantity = quantity,
      productId = product.retailerProductId,
      mode = BasketEditMode.INPUT_QUANTITY
    )
  }

  override fun onProductClicked(product: ProductItem) {
    // The page view id is read once. When it is null the ellipsis-click analytics event is
    // skipped, but the bottom sheet event is still posted.
    val activePageViewId = fragment.pageViewId
    fragment.viewModel.run {
      activePageViewId?.let { pageView ->
        analytics.trackSessionSettings(
          PageEvent(
            pageViewId = pageView,
            type = PageEvent.PageEventType.ELLIPSIS_CLICKED,
            attributes = listOf(
              PageEvent.Attribute(
                type = PageEvent.Attribute.AttributeType.PRODUCT_ID,
                value = product.productId
              ),
              PageEvent.Attribute(
                type = PageEvent.Attribute.AttributeType.RETAILER_PRODUCT_ID,
                value = product.retailerProductId.value
              )
            )
          )
        )
      }
      navigationEvents.value = Event(BasketEvent.ShowProductBottomSheet(product))
    }
  }

  override fun onProductDetailsClicked(item: ProductItem) {
    fragment.run {
      // groupContribution is the basket manager's restriction limit for the product's restriction
      // group id. It falls back to 0.0 when the product has no restriction group or the group has
      // no id.
      requireActivity().startActivity(
        ProductDetailsActivity.createIntent(
          activity as FragmentActivity,
          retailerProductId = item.retailerProductId,
          groupContribution = item.quantityRestrictionGroup?.quantityRestrictionGroupId?.let(basketManager::getRestrictionLimit) ?: 0.0
        )
      )
    }

  }

  override fun onProductInfoClick(view: View, item: ProductItem) {
    // The clicked view travels with the item in the event, so the popup can be placed relative to
    // it.
    fragment.viewModel.navigationEvents.value = Event(BasketEvent.OpenPopUpEvent(view, item))
  }

  /**
   * The click is tracked only when a page view id exists. Offer details for the promotion open in
   * either case.
   */
  override fun onPromotionClicked(productId: String, promotionReference: PromotionReference) {
    fragment.pageViewId?.let { pageView ->
      fragment.viewModel.trackPromoClicked(pageView, productId, promotionReference)
    }
    OfferDetailsActivity.Launcher.start(fragment.requireActivity(), promotionReference)
  }

  override fun onCancelOrderEditClick() {
    BasketFragment.showCancelEditDialog(fragment)
  }
}
