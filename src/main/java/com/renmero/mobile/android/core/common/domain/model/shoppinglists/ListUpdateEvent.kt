/*
 * Pairs a retailer product reference with isAdded, a flag for whether it was added.
 */
package com.renmero.mobile.android.core.common.domain.model.shoppinglists

import com.renmero.mobile.android.core.common.reference.RetailerProductReference

data class ListUpdateEvent(
    val productId: RetailerProductReference,
    val isAdded: Boolean,
)
