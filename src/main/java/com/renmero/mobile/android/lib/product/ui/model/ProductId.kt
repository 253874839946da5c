/*
 * Identifies a product within a list by retailer reference and position, with filter options,
 * status flags and optional order quantity.
 */
package com.renmero.mobile.android.lib.product.ui.model

import com.renmero.mobile.android.core.common.reference.RetailerProductReference

data class ProductId(
    val retailerId: RetailerProductReference,
    val position: Int,
    val sortFilterOptions: String?,
    val isFeatured: Boolean,
    val missing: Boolean,
    val substitute: Boolean,
    val orderQuantity: String?,
)
