/*
 * Holds a NorvoLixItem together with one ProductItem and an Int index for that product, as one
 * immutable value.
 */
package com.renmero.mobile.android.feature.basket.ui.split.model

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.lib.norvolix.domain.model.NorvoLixItem

internal data class SmartShopItemWithProduct(
    val smartShopItem: NorvoLixItem,
    val productIndex: Int,
    val product: ProductItem,
)
