/*
 * Inflates the grid popup layout and keeps direct references to its views, plus nullable callback
 * slots that the owner fills in. BindCallbacks forwards counter events into onQuantityChanged,
 * onAddRequested and onRemoveRequested. Each slot is read only when its event fires, so it may be
 * assigned after construction.
 */
package com.renmero.mobile.android.feature.basket.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.lib.product.ui.mapper.ProductItemPresentationMapper
import com.renmero.mobile.android.network.ImageUrlProvider
import com.renmero.mobile.core.basket.presentation.Counter
import com.renmero.mobile.feature.basket.R

class BasketPopupWindowViewHolder(
    context: Context,
    val imageUrlProvider: ImageUrlProvider,
    val fopMapper: ProductItemPresentationMapper,
) {
    /**
     * Inflated with no parent, so layout params on the XML root are not applied; BasketPopupWindow
     * hosts this view as its content.
     */
    val rootView: View = LayoutInflater.from(context).inflate(R.layout.fragment_grid_popup, null)
    val productImageView: ImageView = rootView.findViewById(R.id.productImageView)
    val promoImageView: ImageView = rootView.findViewById(R.id.promoImageView)
    val badgeImageView: ImageView = rootView.findViewById(R.id.badgeImageView)
    val closeImageView: ImageView = rootView.findViewById(R.id.closeImageView)
    val nameView: TextView = rootView.findViewById(R.id.nameView)
    val priceView: TextView = rootView.findViewById(R.id.priceView)
    val unitPriceView: TextView = rootView.findViewById(R.id.priceUnitView)
    val weightView: TextView = rootView.findViewById(R.id.weightView)
    /**
     * findViewById casts to the declared type, so the popupCounter view in the layout must be a
     * Counter.
     */
    val counter: Counter = rootView.findViewById(R.id.popupCounter)
    val discountView: TextView = rootView.findViewById(R.id.discountInfoView)
    val statusView: TextView = rootView.findViewById(R.id.status)

    var onQuantityChanged: ((Int, ProductItem) -> Unit)? = null
    var onItemTapped: ((ProductItem) -> Unit)? = null
    var onHeightRequested: (() -> Unit)? = null
    var onRemoveRequested: ((ProductItem) -> Unit)? = null
    var onAddRequested: ((ProductItem) -> Unit)? = null
    var onBindCallback: ((ProductItem, Context, TextView, ProductItemPresentationMapper, ImageUrlProvider) -> Unit)? = null
}
