/*
 * A (quantity, product reference) callback that forwards each change to the fragment's view model
 * as an INPUT_QUANTITY edit. Its function type matches BasketPopupView.quantityChangedListener, so
 * an instance can be assigned there directly.
 */
package app.basket.models

import app.basket.model.BasketEditMode
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.RetailerProductReference
import com.renmero.mobile.android.feature.basket.ui.BasketFragment

class QuantityChangeHandler(
	private val fragment: BasketFragment,
	item: ProductItem
) : (Int, RetailerProductReference) -> Unit {

	override fun invoke(quantity: Int, productReference: RetailerProductReference) {
		fragment.viewModel.updateQuantity(quantity, productReference, BasketEditMode.INPUT_QUANTITY)
	}
}
