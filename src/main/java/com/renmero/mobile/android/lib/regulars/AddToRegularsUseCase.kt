package com.renmero.mobile.android.lib.regulars

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.Regular

interface AddToRegularsUseCase {
    /**
     * Returns the product carrying its new regular.
     */
    suspend fun addToRegulars(productItem: ProductItem, regular: Regular): ProductItem
}
