package com.renmero.mobile.android.feature.basket.ui.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks
import com.renmero.mobile.android.lib.product.ui.model.ProductId

/**
 * Header close of an alternatives carousel: toggles the alternatives of the product they were
 * opened for, as that product's alternatives button does (onProductTapped). The call is posted on
 * the list, so the carousel is removed after the click has been dispatched; without a list it runs
 * at once. Nothing happens when productGridCallbacks is null.
 */
class OnAlternativeCloseClick(
    private val view: RecyclerView?,
    private val productGridCallbacks: ProductCallbacks?,
    private val productItem: ProductItem,
    private val position: Int,
    private val productId: ProductId,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val close = Runnable { productGridCallbacks?.onProductTapped(productItem, position, productId) }
        if (view != null) {
            view.post(close)
        } else {
            close.run()
        }
    }
}
