/*
 * Lets shared product-list code classify Epoxy models by their concrete class. It finds a model's
 * product id, tells product cards from banners, and detects view holders that are bound to an
 * alternatives carousel.
 */
package com.renmero.mobile.android.common.ui.epoxy

import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.renmero.mobile.android.common.ui.view.ConfigurableProductCardViewModel_
import com.renmero.mobile.android.common.ui.view.ProductCardViewModel_
import com.renmero.mobile.android.lib.product.ui.epoxy.AlternativeProductsCarouselModel_
import com.renmero.mobile.android.lib.product.ui.epoxy.ComposableAlternativeProductsCarouselEpoxyModel
import com.renmero.mobile.android.lib.product.ui.epoxy.ComposableFopEpoxyModel
import com.renmero.mobile.android.lib.product.ui.epoxy.IModelTypeResolver
import com.renmero.mobile.android.lib.product.ui.model.ProductId

class ModelTypeResolver : IModelTypeResolver {

    /**
     * Any model class not listed here, carousels included, yields null. The configurable card
     * exposes its id through a method and the others through a property.
     */
    override fun resolveProductId(model: EpoxyModel<*>): ProductId? = when (model) {
        is ConfigurableProductCardViewModel_ -> model.productId()
        is ProductCardViewModel_ -> model.productId
        is ComposableFopEpoxyModel -> model.productId
        else -> null
    }

    /**
     * Only the plain product card model counts here, because configurable cards are classed as
     * banners instead.
     */
    override fun isProductCard(model: EpoxyModel<*>): Boolean = model is ProductCardViewModel_

    override fun isBanner(model: EpoxyModel<*>): Boolean = model is ConfigurableProductCardViewModel_

    /**
     * A view holder counts as an alternative item when Epoxy bound it to an alternatives carousel
     * model.
     */
    override fun isAlternativeItem(viewHolder: RecyclerView.ViewHolder?): Boolean {
        // A null holder, or one that is not an EpoxyViewHolder, gives a null model, so the result
        // is false.
        val model = (viewHolder as? EpoxyViewHolder)?.model
        return model is AlternativeProductsCarouselModel_ || model is ComposableAlternativeProductsCarouselEpoxyModel
    }
}
