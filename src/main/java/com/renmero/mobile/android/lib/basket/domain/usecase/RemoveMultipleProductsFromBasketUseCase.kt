/*
 * Removes a list of products from the basket in one suspending call and reports the outcome as a
 * MultipleProductsRemovalResult.
 */
package com.renmero.mobile.android.lib.basket.domain.usecase

import com.renmero.mobile.android.lib.basket.domain.model.ProductToRemove
import com.renmero.mobile.core.basket.domain.model.AddedByFunction
import java.util.ArrayList
import java.util.UUID

interface RemoveMultipleProductsFromBasketUseCase {
    /**
     * The list must be a java.util.ArrayList, not just any List.
     */
    suspend fun removeMultipleProductsFromBasket(
        productToRemoveList: ArrayList<ProductToRemove>,
        basketResultId: UUID,
        refreshCart: Boolean,
        addedByFunction: AddedByFunction?,
    ): MultipleProductsRemovalResult
}
