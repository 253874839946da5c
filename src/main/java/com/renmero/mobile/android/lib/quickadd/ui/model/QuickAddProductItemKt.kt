/*
 * Maps a domain ProductItem onto QuickAddProductItem, copying each field one to one except
 * productCount, which is taken from the item's basket quantity.
 */
package com.renmero.mobile.android.lib.quickadd.ui.model

import com.renmero.mobile.android.core.common.domain.model.ProductItem

internal fun ProductItem.toQuickAddProductItem(): QuickAddProductItem = QuickAddProductItem(
    productId = productId,
    retailerProductId = retailerProductId,
    imageIds = imageIds,
    description = description,
    productSize = productSize,
    brand = brand,
    productCount = basketInfo.itemQuantity,
)
