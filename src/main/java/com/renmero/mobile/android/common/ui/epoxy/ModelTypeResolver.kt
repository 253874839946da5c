package com.renmero.mobile.android.common.ui.epoxy

import com.airbnb.epoxy.EpoxyModel
import com.renmero.mobile.android.common.ui.view.ConfigurableProductCardViewModel_
import com.renmero.mobile.android.common.ui.view.ProductCardViewModel_
import com.renmero.mobile.android.lib.product.ui.epoxy.ComposableFopEpoxyModel
import com.renmero.mobile.android.lib.product.ui.epoxy.IModelTypeResolver
import com.renmero.mobile.android.lib.product.ui.model.ProductId

class ModelTypeResolver : IModelTypeResolver {

    /**
     * Only these three model types carry a product id. Any other model gives null.
     */
    override fun resolveProductId(model: EpoxyModel<*>): ProductId? = when (model) {
        is ConfigurableProductCardViewModel_ -> model.productId()
        is ProductCardViewModel_ -> model.productId
        is ComposableFopEpoxyModel -> model.productId
        else -> null
    }

    override fun isProductCard(model: EpoxyModel<*>): Boolean = model is ProductCardViewModel_

    /**
     * A ConfigurableProductCardViewModel_ counts as a banner. ComposableFopEpoxyModel counts as
     * neither a card nor a banner, although it has a product id.
     */
    override fun isBanner(model: EpoxyModel<*>): Boolean = model is ConfigurableProductCardViewModel_
}
