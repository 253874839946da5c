/*
 * Saves a regular for a product through the repository, then returns a copy of the product that
 * carries that regular.
 */
package com.renmero.mobile.android.feature.regulars.common.domain.usecase

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.Regular
import com.renmero.mobile.android.lib.regulars.AddToRegularsUseCase
import com.renmero.mobile.android.lib.regulars.RegularsRepository

class AddToRegularsUseCaseImpl(private val repository: RegularsRepository) : AddToRegularsUseCase {

    override suspend fun addToRegulars(product: ProductItem, regular: Regular): ProductItem {
        repository.addToRegulars(product, regular)
        // The copy is built only after the repository call returns, so a thrown error yields no
        // updated item.
        return product.copy(regular = regular)
    }
}
