/*
 * Turns counter taps on the product details screen into basket changes through the activity's view
 * model. Nothing is sent while the activity has no eventId.
 */
package app.productdetails.epoxy

import app.basket.model.BasketEditMode
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.ui.widget.Counter
import com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsActivity

class ProductCounterListener(
    private val activity: ProductDetailsActivity,
    private val item: ProductItem
) : Counter.Callbacks {
    override fun onDecrease() {
        activity.eventId?.let {
            // A delta of -1 and no edit mode marks a single-step decrease.
            activity.viewModel.addToBasket(it, item, -1, null)
        }
    }

    /**
     * A typed quantity is sent as is, with the input-quantity edit mode.
     */
    override fun onQuantityChanged(quantity: Int) {
        activity.eventId?.let {
            activity.viewModel.addToBasket(it, item, quantity, BasketEditMode.INPUT_QUANTITY)
        }
    }

    override fun onIncrease() {
        if (activity.sessionStore.isUserLoggedIn()) {
            activity.eventId?.let {
                val viewModel = activity.viewModel
                // At the limit nothing is added: the item is flagged and replaced so the view can
                // show the limit.
                if (viewModel.isQuantityLimitReached(item)) {
                    item.basketInfo.maxQuantityReached = true
                    viewModel.replaceProductItem(item)
                } else {
                    viewModel.addToBasket(it, item, 1, null)
                }
            }
        } else {
            // Logged-out users are sent to login instead of changing the basket.
            activity.loginLauncher.startLoginForResult(activity, 60)
        }
    }
}
