package com.renmero.mobile.android.lib.regulars

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.Regular

interface AddToRegularsUseCase {
    /**
     * Returns Any?, so this contract fixes no result shape for callers.
     */
    suspend fun addToRegulars(productItem: ProductItem, regular: Regular): Any?
}
