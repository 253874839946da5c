/*
 * An optional padding size for each of a card's four edges, so any edge may be null.
 */
package com.renmero.mobile.android.lib.product.ui.model

import com.renmero.mobile.android.lib.product.domain.model.ProductUIPaddingSize

data class CardPaddings(
    val top: ProductUIPaddingSize?,
    val bottom: ProductUIPaddingSize?,
    val start: ProductUIPaddingSize?,
    val end: ProductUIPaddingSize?,
)
