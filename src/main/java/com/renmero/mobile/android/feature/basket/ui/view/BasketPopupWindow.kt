/*
 * Builds the basket popup on top of BasePopupWindow. It creates a BasketPopupWindowViewHolder from
 * the given context, provider and mapper, then installs the holder's root view as the popup
 * content. Two pixel offsets are read from dimension resources once, at construction.
 */
package com.renmero.mobile.android.feature.basket.ui.view

import android.content.Context
import com.renmero.mobile.android.lib.product.ui.mapper.ProductItemPresentationMapper
import com.renmero.mobile.android.network.ImageUrlProvider
import com.renmero.mobile.feature.basket.R

class BasketPopupWindow(
    context: Context,
    imageUrlProvider: ImageUrlProvider,
    availableHeight: () -> Int,
    fopMapper: ProductItemPresentationMapper,
) : BasePopupWindow(context, availableHeight) {
    val viewHolder = BasketPopupWindowViewHolder(context, imageUrlProvider, fopMapper)
    val horizontalOffset = context.resources.getDimensionPixelSize(R.dimen.grid_4)
    val verticalOffset = context.resources.getDimensionPixelSize(R.dimen.grid_1)

    init {
        contentView = viewHolder.rootView
    }
}
