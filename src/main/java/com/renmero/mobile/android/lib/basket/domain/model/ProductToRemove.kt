/*
 * Names one product by its retailer reference, with a quantity to remove.
 */
package com.renmero.mobile.android.lib.basket.domain.model

import com.renmero.mobile.android.core.common.reference.RetailerProductReference

data class ProductToRemove(
    val productReference: RetailerProductReference,
    val quantity: Int,
)
