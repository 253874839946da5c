/*
 * Declares the asynchronous removal of a quantity of one retailer product from a basket identified
 * by UUID.
 */
package com.renmero.mobile.android.lib.pharmacyform.domain.usecase

import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import java.util.UUID

interface RemovePharmacyProductFromBasketUseCase {
    suspend fun removePharmacyProduct(
        productId: RetailerProductReference,
        quantityToRemove: Int,
        basketId: UUID,
    ): RemovalResult
}
