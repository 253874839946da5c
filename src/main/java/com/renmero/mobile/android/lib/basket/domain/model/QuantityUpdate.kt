/*
 * Carries one change to a product's basket quantity as a delta. It also records its origin
 * (featured flag, adding function, section) and whether to refresh the cart.
 */
package com.renmero.mobile.android.lib.basket.domain.model

import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.core.basket.domain.model.AddedByFunction

data class QuantityUpdate(
    val retailerProductReference: RetailerProductReference,
    val delta: Int,
    val featured: Boolean,
    val addedByFunction: AddedByFunction?,
    val addedFromSection: String?,
    val refreshCart: Boolean,
)
