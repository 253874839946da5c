package com.renmero.mobile.android.lib.quickadd.ui.model

import com.renmero.mobile.android.core.common.domain.model.ProductItem

/**
 * A basket line as the bulk quick add sheet takes it: the product, its images and the basket's quantity.
 */
fun ProductItem.toBulkQuickAddBasketProductDetail() = BulkQuickAddBasketProductDetail(
    productId = retailerProductId.value,
    description = description,
    imageIds = imageIds,
    itemQuantity = basketInfo.itemQuantity,
)
