/*
 * Bundles an image position, a retailer product reference and the list of image ids for that
 * product.
 */
package com.renmero.mobile.android.lib.product.domain.model

import com.renmero.mobile.android.core.common.reference.RetailerProductReference

public data class ProductImageRequest(
    val imagePosition: Int,
    val retailerProductId: RetailerProductReference,
    val imageIds: List<String>,
)
