/*
 * Pairs a basket product with its index, as one value compared by both fields.
 */
package com.renmero.mobile.android.feature.basket.ui

import com.renmero.mobile.android.core.common.domain.model.ProductItem

public data class BasketPopupItem(val item: ProductItem, val itemIndex: Int)
