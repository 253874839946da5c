/*
 * Adapts the counter callbacks for one item to the holder's lambdas. A value change goes to
 * onQuantityChanged, reaching the minimum goes to onAddRequested, and reaching the maximum goes to
 * onRemoveRequested. Increments do nothing, and unset lambdas are skipped.
 */
package com.renmero.mobile.android.feature.basket.ui.view

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.ui.widget.ICounter

class BindCallbacks(val holder: BasketPopupWindowViewHolder, val item: ProductItem) : ICounter.Callbacks {
    override fun onIncrement() = Unit

    override fun onValueChanged(value: Int) {
        holder.onQuantityChanged?.invoke(value, item)
    }

    override fun onMinReached() {
        holder.onAddRequested?.invoke(item)
    }

    override fun onMaxReached() {
        holder.onRemoveRequested?.invoke(item)
    }
}
