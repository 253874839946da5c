/*
 * Handles the confirming button of the empty-basket dialog. It shows the loading state, asks the
 * basket manager to remove the whole basket, clears the shared restriction groups, and then posts
 * an analytics event that lists the basket's products.
 */
package app.basket.models

import android.content.DialogInterface
import app.analytics.events.ProductKey
import app.analytics.events2.RemoveEverythingFromBasketEvent
import app.basket.presenter.RestrictionLimits
import app.common.viewmodel.State
import com.renmero.mobile.android.feature.basket.ui.BasketFragment

class BasketRemoveClickListener(
    private val fragment: BasketFragment
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val viewModel = fragment.viewModel
        // Both values are required. Each error call throws IllegalStateException, so a missing
        // page view id or basket ends the click before any state changes.
        val pageViewId = fragment.pageViewId ?: error("This can't be null. Because this happens when the user clicks the button.")
        val basket = viewModel.basketManager.getBasket() ?: error("This can't be null. If it's null, the user can't see the button.")

        viewModel.viewState.value = State.Loading
        viewModel.basketManager.removeBasket(pageViewId, basket)
        RestrictionLimits.restrictionGroups.clear()

        viewModel.analytics.trackPaymentCompleted(RemoveEverythingFromBasketEvent(viewModel.basketManager.getProducts().map { ProductKey.fromProductItem(it) }))
    }
}
