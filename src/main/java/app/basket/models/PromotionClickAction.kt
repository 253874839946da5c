/*
 * Function form of a promotion click. It tracks the click with the product id and promotion
 * reference when the fragment has a page view id. It then opens offer details for that promotion
 * in either case.
 */
package app.basket.models

import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.PromotionReference
import com.renmero.mobile.android.feature.basket.ui.BasketFragment
import com.renmero.mobile.android.feature.browse.ui.promotion.OfferDetailsActivity

class PromotionClickAction(private val fragment: BasketFragment, item: ProductItem): (String, PromotionReference) -> Unit {
  override fun invoke(p1: String, p2: PromotionReference) {
    fragment.pageViewId?.let { pageView ->
      fragment.viewModel.trackPromoClicked(pageView, p1, p2)
    }
    OfferDetailsActivity.Launcher.start(fragment.requireActivity(), p2)
  }
}
