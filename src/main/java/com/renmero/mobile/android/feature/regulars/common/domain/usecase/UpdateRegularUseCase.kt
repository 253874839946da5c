/*
 * Changes a product's existing regular through the repository and returns a copy of the item that
 * holds the new regular.
 */
package com.renmero.mobile.android.feature.regulars.common.domain.usecase

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.Regular
import com.renmero.mobile.android.lib.regulars.RegularsRepository

class UpdateRegularUseCase(private val repository: RegularsRepository) {

    suspend fun updateRegular(item: ProductItem, regular: Regular): ProductItem {
        repository.updateRegular(item, regular)
        // If the repository call throws, no copy is returned.
        return item.copy(regular = regular)
    }
}
