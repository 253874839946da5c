/*
 * Passes the repository's StateFlow of product UI configs straight through. Callers can observe
 * the configs without depending on the repository.
 */
package com.renmero.mobile.android.lib.product.domain.usecase

import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.domain.repository.ProductUIConfigsRepository
import kotlinx.coroutines.flow.StateFlow

class ObserverProductUiConfigsUseCase(
    private val repository: ProductUIConfigsRepository,
) {
    operator fun invoke(): StateFlow<ProductUIConfigs?> = repository.observeProductUIConfigs()
}
