/*
 * Pairs a product details section with an integer rank used for ordering.
 */
package com.renmero.mobile.android.common.datamodel.lightweight

import com.renmero.mobile.android.core.common.domain.model.product.ProductDetailsSection

class RankedProductDetailsSection(
    val rank: Int,
    val productDetailsSection: ProductDetailsSection,
)
