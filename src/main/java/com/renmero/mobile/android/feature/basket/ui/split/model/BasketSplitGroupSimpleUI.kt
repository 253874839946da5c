/*
 * Parcelable snapshot of a named product group, where itemsQuantity is stored as given and not
 * computed from items.
 */
package com.renmero.mobile.android.feature.basket.ui.split.model

import android.os.Parcelable
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class BasketSplitGroupSimpleUI(
    val groupDisplayName: String,
    val items: List<ProductItem>,
    val itemsQuantity: Int
) : Parcelable
