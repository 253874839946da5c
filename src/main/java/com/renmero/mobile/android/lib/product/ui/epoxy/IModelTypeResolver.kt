package com.renmero.mobile.android.lib.product.ui.epoxy

import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.renmero.mobile.android.lib.product.ui.model.ProductId

/**
 * Tells Epoxy models apart: product cards, banners, alternative items, and the product id they carry.
 */
interface IModelTypeResolver {

    fun resolveProductId(model: EpoxyModel<*>): ProductId?

    fun isProductCard(model: EpoxyModel<*>): Boolean

    fun isBanner(model: EpoxyModel<*>): Boolean

    fun isAlternativeItem(viewHolder: RecyclerView.ViewHolder?): Boolean
}
