/*
 * Builds the compact order row for a basket product from its description, basket quantity and
 * first image. The thumbnail size is read once from the thumbnail_image_size dimension at
 * construction and reused for every product.
 */
package com.renmero.mobile.android.feature.basket.ui.mapper

import android.content.res.Resources

import androidx.compose.runtime.internal.StabilityInferred

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.ui.orderitems.OrderItemUiModel
import com.renmero.mobile.android.feature.basket.R
import com.renmero.mobile.android.network.ImageUrlProvider
import com.renmero.mobile.android.network.firstImageUrl

@StabilityInferred(parameters = 0)
internal class ProductToOrderItemUiModelMapper(private val imageUrlProvider: ImageUrlProvider, resources: Resources) {

    private val imageSize = resources.getDimensionPixelSize(R.dimen.thumbnail_image_size)

    fun toOrderItemUiModel(product: ProductItem): OrderItemUiModel = OrderItemUiModel(
        itemTitle = product.description,
        itemQuantity = product.basketInfo.itemQuantity,
        itemImageUrl = product.imageIds.firstImageUrl(imageUrlProvider, imageSize) ?: "",
    )
}
