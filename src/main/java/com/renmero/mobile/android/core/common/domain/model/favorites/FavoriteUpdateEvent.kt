package com.renmero.mobile.android.core.common.domain.model.favorites

import com.renmero.mobile.android.core.common.reference.RetailerProductReference

/**
 * Emitted after a successful add (favorite true) or remove (false) of one product.
 */
data class FavoriteUpdateEvent(
    val retailerProductReference: RetailerProductReference,
    val favorite: Boolean,
) {
    val isFavorite: Boolean get() = favorite
}
