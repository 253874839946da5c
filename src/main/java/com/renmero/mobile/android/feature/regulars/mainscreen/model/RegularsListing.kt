/*
 * Groups two product lists, regular and other, with a page size and a more flag.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.model

import com.renmero.mobile.android.core.common.domain.model.ProductItem

data class RegularsListing(
    val regularProducts: List<ProductItem>,
    val otherProducts: List<ProductItem>,
    val pageSize: Int,
    val more: Boolean
)
